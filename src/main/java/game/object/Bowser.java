/*
 * Boss that roams inside the box x 350..640, y 20..320, picking random speeds at fixed points of a
 * 91-step cycle, firing flames early in each cycle and bouncing off the box edges; the constructor
 * starts its music.
 */
package game.object;

import game.GraphicsLib;
import game.SoundLib;

public class Bowser extends Boss
{
	public Bowser(double nx, double ny)
	{
		super(nx,ny);
		setValue(200);
		SoundLib.playMusic("bird.ogg");
	}
	public void init()
	{
		setRadius(40);
		setLife(42);
		setHspeed(-1);
		setVspeed(2);
		setImgSpd(0.5);
		setDamage(1);
		setImage(GraphicsLib.bowser);

	}
	public void step()
	{
		super.step();
		// The timer runs 1..91 and is then reset, so flames fire at 6, 12 … 54, nine per cycle,
		// and retargeting happens at 20, 40, 60 and 80.
		setTimer(getTimer() + 1);

		if (getTimer() % 20 == 0)
			if (getX() < 640 && getX() > 350 &&
				getY() < 320 && getY() > 20)
				{
					// The argument is in radians, so each sine lands anywhere in -1..1 and each
					// speed in -2..2.
					setVspeed(Math.sin(Math.random()*90)*2);
					setHspeed(Math.sin(Math.random()*90)*2);
				}
		if (getTimer() % 6 == 0 && getTimer() < 60)
		{
			EnemyProjectile o = new EnemyProjectileFlamme(getX(),getY(),4);
			getGlobal().add(o);
		}
		if (getTimer() > 90)
		{
			setTimer(0);
		}
		// These clamps run after the random choice, so at an edge the bounce speed wins; a clamped
		// coordinate sits exactly on the edge, which the strict inside test then excludes.
		if (getY() > 320)
		{
			setY(320);
			setVspeed(-7);
			setHspeed(0);
		}
		if (getY() < 20)
		{
			setY(20);
			setVspeed(7);
			setHspeed(0);
		}	
		if (getX() < 350)
		{
			setX(350);
			setHspeed(7);
			setVspeed(0);
		}
		if (getX() > 640)
		{
			setX(640);
			setHspeed(-8);
			setVspeed(0);
		}	

	}
}
