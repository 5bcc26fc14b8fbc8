/*
 * Enemy base for bosses: hits only lower life, and once life reaches zero each step keeps counting
 * it down to play a run of explosions, then awards the score, removes the boss and calls win.
 */
package game.object;

import game.Frame;
import game.SoundLib;

public abstract class Boss extends Enemy
{
	
	public Boss(double nx, double ny)
	{
		super(nx, ny);
	}
	public void step()
	{
		super.step();
		// once defeated, life keeps counting down to drive the death explosions
		if (getLife() <= 0)
		{
			setLife(getLife()-1);
			// Life passes -8, -16 … -112 on the way down, giving 14 small explosions at random
			// points inside the radius square before the finale.
			if (getLife() > -120 && (getLife() % 8) == 0)
			{
				Explosion explosion = new Explosion(getX() - getRadius() + getGlobal().random(2*(int)getRadius()), 
											getY() - getRadius() + getGlobal().random(2*(int)getRadius()));
				explosion.size = 2;
				getGlobal().add(explosion);
				if (!Frame.Muted)
					SoundLib.explosion3.play();
				
			}
			else if (getLife() <= -120)
			{
				Explosion explosion = new Explosion(getX(), getY());
				explosion.size = 4;
				getGlobal().add(explosion);
				if (!Frame.Muted)
					SoundLib.explosion4.play();
				getGlobal().addScore(getValue());
				getGlobal().destroy(this);
				getGlobal().win();
				setVisible(false);
			}
			
		}
	}
	/**
	 * Unlike Enemy.hit this gives no score or explosion, leaving the death sequence to step.
	 */
	public void hit(int damage)
	{
		setLife(getLife()-damage);
	}
}
