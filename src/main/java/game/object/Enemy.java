/*
 * Base for enemies: each step advances the animation, removes the enemy once well out of bounds
 * and trades damage with every vulnerable friendly object it overlaps; hit applies damage, and
 * draw centres the current frame on the position. The shown subclasses set their stats in init and
 * call super.step first.
 */
package game.object;

import game.Frame;
import game.GraphicsLib;
import game.SoundLib;
import game.interfaces.EnemyCollidable;
import game.interfaces.FriendlyCollidable;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

public abstract class Enemy extends Middle implements EnemyCollidable
{
	/**
	 * value is the score awarded on death; damage is dealt to friendly objects on contact.
	 */
	private int life;
	private int value = 10;
	private int damage;
	private double imgSpd;
	
	protected int getLife()
	{
		return life;
	}
	
	protected void setLife(int life)
	{
		this.life = life;
	}
	
	protected int getValue()
	{
		return value;
	}
	
	protected void setValue(int value)
	{
		this.value = value;
	}
	
	protected double getImgSpd()
	{
		return imgSpd;
	}
	
	protected void setImgSpd(double imgSpd)
	{
		this.imgSpd = imgSpd;
	}

	protected void setDamage(int damage)
	{
		this.damage = damage;
	}
	
	/**
	 * Defaults that a subclass init may overwrite.
	 */
	public Enemy(double nx, double ny)
	{
		super(nx,ny);
		setRadius(20);
		life = 2;
		setHspeed(-2);
		imgSpd = 0.5;
		damage = 1;
	}
	public void init()
	{
		setImage(GraphicsLib.hemmasoon);
	}
	public void step()
	{
		// Adds imgSpd and wraps; with 4 frames and 0.5 each frame shows for two steps, and 3.5 +
		// 0.5 wraps to 0.
		setSubImage(getSubImage() + imgSpd);
		if (getSubImage() >= getImage().length)
			setSubImage(getSubImage() - getImage().length);
		
		if (getGlobal().outOfBounds(getX(), getY(), (getRadius()+128)))
		{
			getGlobal().destroy(this);
		}
		
		for (Everything o : getGlobal().obj)
		{
			if (o instanceof FriendlyCollidable)
			{
				FriendlyCollidable p = (FriendlyCollidable)o;
				// Contact is a circle overlap; both sides take the other's damage in the same
				// step, so a friendly with 1 damage destroys a 1-life enemy it touches.
				if (distanceTo(o) < (getRadius() + o.getRadius()) && p.isVulnerable())
				{
					p.hit(getDamage());
					hit(p.getDamage());
				}
			}
		}
	}
	public void hit(int damage)
	{
		// Example: life 2 hit by 3 gives -1, and -1 + 3 > 0, so the death effects fire; a later
		// hit starting from -1 does not.
		life -= damage;
		// Score and explosion happen once, on the hit that brings life to zero or below; Boss
		// overrides this.
		if (life <= 0 && life + damage > 0)
		{
			getGlobal().addScore(value);
			Explosion explosion = new Explosion(getX(), getY());
			explosion.size = 2;
			getGlobal().add(explosion);
			if (!Frame.Muted)
				SoundLib.explosion2.play();
			getGlobal().destroy(this);
		}
	}
	
	
	public int getDamage() {return damage;}
		
	
	public void draw(Graphics g)
	{
		BufferedImage curr = (getImage()[(int)getSubImage()]);
		g.drawImage(curr, (int)getX() - curr.getWidth()/2, (int)getY() - curr.getHeight()/2, getGlobal());
	}
}
