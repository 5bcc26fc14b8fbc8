/*
 * Red laser shot with radius 4, damage 1 and speed 5 that aims at the player unless a direction
 * was set before init, and plays a laser sound when hit.
 */
package game.object;

import game.Frame;
import game.GraphicsLib;
import game.SoundLib;

public class EnemyProjectileLaser extends EnemyProjectile
{
	
	public EnemyProjectileLaser(double nx, double ny)
	{
		super(nx,ny);
		// -1 marks the direction unset; callers such as Buzz set their own before adding the shot,
		// and EnemyProjectileSmallBlob inherits this.
		setDirection(-1);
	}
	
	public void init()
	{
		setRadius(4);
		setDamage(1);
		setSpeed(5);
		if (getDirection() == -1)
			setDirection(getGlobal().pointDirection(getX(), getY(), getGlobal().player.getX(), getGlobal().player.getY()));
		setImage(GraphicsLib.redlaser);
		setSubImage(0);
		setHspeed(getSpeed()*Math.cos(getDirection()));
		setVspeed(getSpeed()*-Math.sin(getDirection()));
	}
	
	public void step()
	{
		super.step();
	}
	
	/**
	 * Same as the base hit except for the sound.
	 */
	public void hit(int damage)
	{
		if (!Frame.Muted)
			SoundLib.laser1.play();
		getGlobal().destroy(this);
		Explosion explosion = new Explosion(getX(), getY());
		explosion.size = 1;
		getGlobal().add(explosion);
	}
}
