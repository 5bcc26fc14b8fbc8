/*
 * Player shot that starts with horizontal speed 16 and damage 1, flickers its beam frame each
 * step, and is removed past x 660 or on its first hit, leaving a size-1 explosion.
 */
package game.object;

import game.Frame;
import game.GraphicsLib;
import game.SoundLib;
import game.interfaces.FriendlyCollidable;

import java.awt.Graphics;

public class FriendlyProjectile extends Front implements FriendlyCollidable {

	public FriendlyProjectile(double nx, double ny) {
		super(nx, ny);
		setHspeed(16);
		damage = 1;
	}

	public int damage;
	public int blink = 0;

	@Override
	public void init() {
		setImage(GraphicsLib.projectiles1);
		// A random frame of projectiles1 is chosen through the window, so getGlobal must already
		// be set when init runs.
		setSubImage(getGlobal().random(getImage().length));
	}

	@Override
	public void step() {
		blink = 1 - blink;
		if (getX() > 660.0) {
			getGlobal().destroy(this);
		}
	}

	@Override
	public void hit(int damage) {
		if (!Frame.Muted) {
			SoundLib.hit1.play();
		}
		getGlobal().destroy(this);
		Explosion explosion = new Explosion(getX(), getY());
		explosion.size = 1;
		getGlobal().add(explosion);
	}

	@Override
	public int getDamage() {
		return damage;
	}

	@Override
	public boolean isVulnerable() {
		return true;
	}

	@Override
	public void draw(Graphics g) {
		// The beam frame selected by blink is drawn first, so the sprite from super.draw lands on
		// top of it.
		g.drawImage(GraphicsLib.lazor1[blink], (int) getX() - 46, (int) getY() - 24, getGlobal());
		super.draw(g);
	}
}
