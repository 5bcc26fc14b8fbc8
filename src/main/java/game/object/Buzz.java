/*
 * Flying enemy that moves left at speed 5, stops for 30 steps at a random time, then resumes and
 * fires one small blob down-left.
 */
package game.object;

import game.GraphicsLib;

public class Buzz extends Enemy
{
	private int shootTime;
	private int blink;
	
	public Buzz(double nx, double ny)
	{
		super(nx, ny);
		setValue(10);
	}
	public void init()
	{
		setRadius(20);
		setLife(1);
		setHspeed(-5);
		setImgSpd(0.5);
		setDamage(1);
		blink = 0;
		// The pause starts at step 30 plus a random(30) offset.
		shootTime = 30 + getGlobal().random(30);
		setImage(GraphicsLib.buzz);

	}
	public void step()
	{
		super.step();
		blink = 1- blink;
		setTimer(getTimer() + 1);
		if (getTimer() == shootTime)
		{
			setHspeed(0);
		}
		if (getTimer() == shootTime + 30)
		{
			setHspeed(-5);
			EnemyProjectile o = new EnemyProjectileSmallBlob(getX(), getY());
			// Set before the blob is added, so Laser.init keeps this angle instead of aiming at
			// the player; 1.25π with the negated sine gives a down-left heading.
			o.setDirection(Math.PI * 1.25);
			getGlobal().add(o);
		}
		
		// Frames 2 and 3 show while paused, 0 and 1 otherwise; blink alternates them every step
		// and replaces the frame Enemy.step advanced.
		if (getTimer() >= shootTime && getTimer() <= (shootTime + 30))
		{
			setSubImage(2 + blink);
		}
		else{
			setSubImage(blink);
		}

	}
}
