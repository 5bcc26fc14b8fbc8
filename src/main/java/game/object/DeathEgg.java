/*
 * BackScroller variant with the deathEgg image, scrolling at the same speed.
 */
package game.object;

import game.GraphicsLib;

public class DeathEgg extends BackScroller
{
	public DeathEgg(double nx, double ny)
	{
		super(nx,ny);
	}
	
	public void init()
	{
		setHspeed(-0.66);
		setImage(GraphicsLib.deathEgg);
	}
}
