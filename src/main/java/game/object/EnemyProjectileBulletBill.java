/*
 * Enemy shot with radius 3, damage 1 and speed 4 that aims at the player unless a direction was
 * set before init.
 */
package game.object;

import game.GraphicsLib;

import java.awt.Graphics;

public class EnemyProjectileBulletBill extends EnemyProjectile
{
	
	public EnemyProjectileBulletBill(double nx, double ny)
	{
		super(nx,ny);
		// -1 marks the direction unset; init replaces it with an aim at the player.
		setDirection(-1);
	}
	
	public void init()
	{
		setRadius(3);
		setDamage(1);
		setSpeed(4);
		if (getDirection() == -1)
			setDirection(getGlobal().pointDirection(getX(), getY(), getGlobal().player.getX(), getGlobal().player.getY()));
		setImage(GraphicsLib.bulletBill);
		setSubImage(0);
		setHspeed(getSpeed()*Math.cos(getDirection()));
		setVspeed(getSpeed()*-Math.sin(getDirection()));
	}
	public void step()
	{
		super.step();
	}
	
	
	public void draw(Graphics g)
	{
		// Same call as the base draw except it passes 2, 2 where the base passes 1, 1.
		GraphicsLib.drawExt(getImage(), (int)getSubImage(), (int)getX(), (int)getY(), 2, 2, 0, 0, getDirection(), g, getGlobal());
	}
}
