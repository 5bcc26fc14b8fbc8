/*
 * Base for enemy shots: by default init aims once at the player at speed 4 and fixes the velocity,
 * step only removes the shot once out of bounds, any hit destroys it with a small explosion, and
 * draw passes its heading to drawExt.
 */
package game.object;

import game.Frame;
import game.GraphicsLib;
import game.SoundLib;
import game.interfaces.EnemyCollidable;

import java.awt.Graphics;

public abstract class EnemyProjectile extends Front implements EnemyCollidable
{
	private int damage;
	
	private double direction;
	
	protected double getDirection()
	{
		return direction;
	}
	
	public void setDirection(double direction)
	{
		this.direction = direction;
	}
	
	private double speed;
	
	protected double getSpeed()
	{
		return speed;
	}
	
	protected void setSpeed(double speed)
	{
		this.speed = speed;
	}

	protected void setDamage(int damage)
	{
		this.damage = damage;
	}
	
	public EnemyProjectile(double nx, double ny)
	{
		super(nx,ny);
	}
	
	public void init()
	{
		setRadius(3);
		damage = 1;
		speed = 4;
		direction = getGlobal().pointDirection(getX(), getY(), getGlobal().player.getX(), getGlobal().player.getY());
		setImage(GraphicsLib.bulletBill);
		setSubImage(0);
		// The sine is negated because screen y grows downward, so a positive angle gives an upward
		// vspeed.
		setHspeed(speed*Math.cos(direction));
		setVspeed(speed*-Math.sin(direction));
	}
	public void step()
	{
		// The margin is only 16 beyond the radius, tighter than the 128 enemies get.
		if (getGlobal().outOfBounds(getX(), getY(), (getRadius()+16)))
		{
			getGlobal().destroy(this);
		}
	}
	
	/**
	 * The damage argument is ignored; any contact removes the shot.
	 */
	public void hit(int damage)
	{
		if (!Frame.Muted)
			SoundLib.hit1.play();
		getGlobal().destroy(this);
		Explosion explosion = new Explosion(getX(), getY());
		explosion.size = 1;
		getGlobal().add(explosion);
	}
	
	public int getDamage() {return damage;}
	
	public void draw(Graphics g)
	{
		GraphicsLib.drawExt(getImage(), (int)getSubImage(), (int)getX(), (int)getY(), 1, 1, 0, 0, direction, g, getGlobal());
	}
}
