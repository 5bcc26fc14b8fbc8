/*
 * Immovable block that explodes: enemy contact or player proximity ignites it, a countdown runs,
 * and explode scores, spawns a blast, damages the player and enemies nearby and fast-ignites
 * crates in range, so crates chain. ignite and the ignited hook let subclasses react.
 */
package game.object;

import game.Frame;
import game.SoundLib;
import game.Window;

public abstract class Crate extends ImmovableBlock
{
	/**
	 * Chain-ignition countdown: 5 makes the crate explode on the sixth step after ignition.
	 */
	protected static final int fastExplTime = 5;
	
	public Crate(double nx, double ny)
	{
		super(nx, ny);
	}
	
	private int blastRadius = 40, explosionDmg = 1, value;
	/**
	 * Steps left while ticking; at the default 0 an ignite(false) explodes on the next step unless
	 * a subclass sets a count.
	 */
	private int ticksBeforeExplosion = 0;
	protected int getTicksBeforeExplosion() {return ticksBeforeExplosion;}
	protected void setTicksBeforeExplosion(int ticksBeforeExplosion)
	{
		this.ticksBeforeExplosion = ticksBeforeExplosion;
	}

	protected int getBlastRadius()
	{
		return blastRadius;
	}

	protected void setBlastRadius(int blastRadius)
	{
		this.blastRadius = blastRadius;
	}

	protected int getExplosionDmg()
	{
		return explosionDmg;
	}

	protected void setExplosionDmg(int explosionDmg)
	{
		this.explosionDmg = explosionDmg;
	}

	protected int getValue()
	{
		return value;
	}

	protected void setValue(int value)
	{
		this.value = value;
	}

	protected boolean isTicking()
	{
		return ticking;
	}

	protected void setTicking(boolean ticking)
	{
		this.ticking = ticking;
	}

	boolean ticking = false;
	
	public void init()
	{
		super.init();
		setRadius(26);
		setHspeed(-1.5);
		setVspeed(0);
		setValue(5);
		setSubImage(0);
	}
	public void step()
	{
		super.step();
		if (ticking)
		{
			// Checked before the decrement, so a count of n explodes on step n+1.
			if (ticksBeforeExplosion < 1)
				explode();
			ticksBeforeExplosion--;
		}
		// Uses the same 128 margin beyond the radius as Enemy.step.
		if (getGlobal().outOfBounds(getX(), getY(), (getRadius()+128)))
		{
			getGlobal().destroy(this);
		}
		if (!ticking)
		{
			for (Everything o : getGlobal().obj)
			{
				// Enemies other than projectiles and crates ignite it by circle overlap.
				if (o instanceof Enemy && !(o instanceof EnemyProjectile) && !(o instanceof Crate))
				{
					if (distanceTo(o) < (getRadius() + o.getRadius()))
						ignite(false);
				}
				else if (o instanceof Player)
				{
					int playerXlength = 40;
					int playerYlength = 25;
					// The player is tested against the union of a wide short box and a narrow tall
					// box; at radius 26 that is |dx| ≤ 71 with |dy| ≤ 36, or |dx| ≤ 51 with |dy| ≤
					// 54.
					if (!ticking && (((Math.abs(getGlobal().player.getX() - getX()) <= playerXlength + getRadius()+5) && 
							(Math.abs(getGlobal().player.getY() - getY()) <= playerYlength + getRadius()-15)) ||
							((Math.abs(getGlobal().player.getX() - getX()) <= playerXlength + getRadius()-15) && 
							(Math.abs(getGlobal().player.getY() - getY()) <= playerYlength + getRadius()+3))))
						ignite(false);
				}
			}
		}
	}
	/**
	 * fast forces the short countdown; otherwise the current count is kept.
	 */
	public void ignite(boolean fast)
	{
		if (fast)
			ticksBeforeExplosion = fastExplTime;
		ticking = true;
		ignited();
	}
	/**
	 * Hook run on every ignite call; empty here for subclasses to override.
	 */
	public void ignited()
	{
		
	}
	
	public void explode()
	{
		getGlobal().addScore(value);
		Explosion explosion = new Explosion(getX(), getY());
		explosion.size = 2;
		getGlobal().add(explosion);
		if (!Frame.Muted)
			SoundLib.explosion2.play();
		getGlobal().destroy(this);
		// Crates in range are fast-ignited, which propagates chains; projectiles of either side
		// are skipped; the player and enemies take explosion damage.
		for (Everything e : getGlobal().obj)
		{
			if (e instanceof Crate)
			{
				Crate c = (Crate)e;
				if (distanceTo(e) < (blastRadius + e.getRadius()) )
					c.ignite(true);
			}
			else if (!(e instanceof EnemyProjectile) && !(e instanceof FriendlyProjectile))
			{
				int playerXlength = 40;
				int playerYlength = 25;
				Window global = getGlobal();
				if (e instanceof Player)
				{
					int added = 35;
					// The player box grows by the blast radius plus 35; at the default radius 40
					// it reaches 115 across and 100 up or down.
					if ((Math.abs(global.player.getX() - getX()) <= playerXlength + blastRadius + added) && 
							(Math.abs(global.player.getY() - getY()) <= playerYlength + blastRadius + added))
							((Player)e).hit(getExplosionDmg());
				}
				else if (e instanceof Enemy)
				{
					// Enemies get 10 pixels of slack beyond touching the blast circle.
					if (distanceTo(e) < (blastRadius + e.getRadius() + 10))
						((Enemy)e).hit(explosionDmg);
				}
			}
		}
	}
}
