/*
 * Flame shot whose speed comes from the constructor; it is aimed once at the player and then spins
 * its heading by 10 degrees each step.
 */
package game.object;

import game.GraphicsLib;

public class EnemyProjectileFlamme extends EnemyProjectile
{
	public EnemyProjectileFlamme(double nx, double ny, int speed)
	{
		super(nx,ny);
		setSpeed(speed);
	}
	
	public void init()
	{
		setRadius(2);
		setDamage(1);
		setDirection(getGlobal().pointDirection(getX(), getY(), getGlobal().player.getX(), getGlobal().player.getY()));
		setImage(GraphicsLib.flamme);
		setSubImage(0);
		setHspeed(getSpeed()*Math.cos(getDirection()));
		setVspeed(getSpeed()*-Math.sin(getDirection()));
	}
	public void step()
	{
		super.step();
		// Velocity was fixed in init, so this spin only changes the angle passed to draw; a full
		// turn takes 36 steps, wrapped to stay below 2π.
		setDirection(getDirection() + Math.toRadians(10));
		if (getDirection() >= 2 * Math.PI) setDirection(getDirection() - 2 * Math.PI);
	}
}
