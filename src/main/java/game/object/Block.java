/*
 * Immovable block that scrolls left at speed 1.5 with a collision radius of 25.
 */
package game.object;

import game.GraphicsLib;

public class Block extends ImmovableBlock
{
	
	public Block(double nx, double ny)
	{
		super(nx, ny);
	}
	
	public void init()
	{
		// Runs first so these settings override the parent's.
		super.init();
		setHspeed(-1.5);
		setRadius(25);
		setImage(GraphicsLib.block);
	}
}
