/*
 * Enemy that flies left at speed 8 with no attack, cycling only through its first two frames.
 */
package game.object;

import game.GraphicsLib;

public class BuzzSteril extends Enemy
{
	
	public BuzzSteril(double nx, double ny)
	{
		super(nx, ny);
		setValue(10);
	}
	public void init()
	{
		setRadius(20);
		setLife(1);
		setHspeed(-8);
		setImgSpd(0.5);
		setDamage(1);
		setImage(GraphicsLib.buzzSteril);

	}
	public void step()
	{
		super.step();
		// Folds the frame Enemy.step advanced back below 2, so frames 2 and up never show.
		if (getSubImage() >= 2)
			setSubImage(getSubImage() - 2);
		setTimer(getTimer() + 1);
		if (getTimer() > 60)
		{
			setTimer(0);
		}
	}
}
