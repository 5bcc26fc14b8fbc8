/*
 * Large animated enemy shot: radius 16, damage 2, speed 6, aimed once at the player, cycling its
 * frames at half a frame per step.
 */
package game.object;

import game.GraphicsLib;

public class EnemyProjectileBlob extends EnemyProjectile
{
	private double imgSpd = 0.5;
	
	public EnemyProjectileBlob(double nx, double ny)
	{
		super(nx,ny);
	}
	
	/**
	 * Does not call super.init, so it repeats the aiming and velocity setup with its own values.
	 */
	public void init()
	{
		setRadius(16);
		setDamage(2);
		setSpeed(6);
		setDirection(getGlobal().pointDirection(getX(), getY(), getGlobal().player.getX(), getGlobal().player.getY()));
		setImage(GraphicsLib.blob);
		setSubImage(0);
		setHspeed(getSpeed()*Math.cos(getDirection()));
		setVspeed(getSpeed()*-Math.sin(getDirection()));
	}
	public void step()
	{
		super.step();
		setSubImage(getSubImage() + imgSpd);
		if (getSubImage() >= getImage().length)
			setSubImage(getSubImage() - getImage().length);
	}
}
