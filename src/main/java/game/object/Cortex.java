/*
 * Boss that drifts left until x falls below 560, then bobs between y 20 and 340, firing small
 * blobs and two large blobs in each 151-step cycle from a point 95 left of and 115 below its
 * position.
 */
package game.object;

import game.GraphicsLib;
import game.SoundLib;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class Cortex extends Boss
{
	public Cortex(double nx, double ny)
	{
		super(nx,ny);
		setValue(300);
		SoundLib.playMusic("neocortex.ogg");
	}
	public void init()
	{
		setRadius(30);
		setLife(75);
		setHspeed(-1);
		setVspeed(1);
		setImgSpd(0);
		setDamage(1);
		setImage(GraphicsLib.cortex);
	}
	public void step()
	{
		super.step();
		if (getY() > 340)
		{
			setVspeed(-1);
		}
		if (getY() < 20)
		{
			setVspeed(1);
		}
		if (getX() < 560)
		{
			setHspeed(0);
		}
		
		setTimer(getTimer() + 1);
		// The timer runs 1..151, so small blobs fire at 6, 12 … 132, 22 per cycle, and the large
		// ones at 75 and 100 overlap that volley.
		if (getTimer() % 6 == 0 && getTimer() < 135)
		{
			EnemyProjectile o = new EnemyProjectileSmallBlob(getX()-95,getY()+95+20);
			getGlobal().add(o);
		}
		if (getTimer() == (75) || getTimer() == (100))
		{
			EnemyProjectile p = new EnemyProjectileBlob(getX()-95,getY()+95+20);
			getGlobal().add(p);
		}
				
		
		if (getTimer() > 150)
		{
			setTimer(0);
		}
	}
	/**
	 * Centres horizontally but puts the top a quarter of the height above y, so the sprite hangs
	 * mostly below its position.
	 */
	public void draw(Graphics g)
	{
		BufferedImage curr = (getImage()[(int)getSubImage()]);
		g.drawImage(curr, (int)getX() - curr.getWidth()/2, (int)getY() - curr.getHeight()/4, getGlobal());
	}
}
