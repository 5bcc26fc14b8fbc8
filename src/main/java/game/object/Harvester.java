/*
 * Large enemy that, every 4 steps, re-aims at a point 32 above the player with a horizontal speed
 * of at most 0.006 and a vertical one of up to 15.2, so its steering is almost only vertical. Once
 * life is 0 or below, life becomes a death countdown that spawns explosions and finally awards its
 * value and removes it.
 */
package game.object;

import game.Frame;
import game.GraphicsLib;
import game.SoundLib;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class Harvester extends Enemy {

	public Harvester(double nx, double ny) {
		super(nx, ny);
		setValue(50);
	}

	private double direction;
	private int bladeImg;

	@Override
	public void init() {
		setRadius(110);

		setLife(55);
		setHspeed(5.5);
		setVspeed(0);
		setImgSpd(0.0);
		setDamage(10);
		setImage(GraphicsLib.harvester1);
	}

	@Override
	public void step() {
		super.step();
		if (getLife() <= 0) {
			setLife(getLife() - 1);
			// From life 0 the first step gives -1; explosions fire at -8, -16, … -112 (14 of them)
			// at random points in the 220-wide square around the centre, and at -120 the size-4
			// blast, score and removal happen.
			if (getLife() > -120 && getLife() % 8 == 0) {
				Explosion explosion = new Explosion(getX() - getRadius()
						+ getGlobal().random(2 * (int) getRadius()), getY() - getRadius()
						+ getGlobal().random(2 * (int) getRadius()));
				explosion.size = 2;
				getGlobal().add(explosion);
				if (!Frame.Muted)
					SoundLib.explosion3.play();
			} else if (getLife() <= -120) {
				Explosion explosion = new Explosion(getX(), getY());
				explosion.size = 4;
				getGlobal().add(explosion);
				if (!Frame.Muted)
					SoundLib.explosion4.play();
				getGlobal().addScore(getValue());
				getGlobal().destroy(this);
			}
		}

		setTimer(getTimer() + 1);
		if (getTimer() % 4 == 0) {
			direction = getGlobal().pointDirection(getX(), getY(), getGlobal().player.getX(),
					getGlobal().player.getY() - 32.0);
			setHspeed(0.006 * Math.cos(direction));
			setVspeed(15.2 * -Math.sin(direction));
		}
		bladeImg++;
		if (bladeImg >= 3) {
			bladeImg -= 3;
		}
		if (getTimer() > 60)
			setTimer(0);
	}

	@Override
	public void hit(int damage) {
		setLife(getLife() - damage);
	}

	@Override
	public void draw(Graphics g) {
		BufferedImage curr = getImage()[(int) getSubImage()];
		g.drawImage(curr, (int) getX() - curr.getWidth() / 2, (int) getY() - curr.getHeight() / 4, getGlobal());
		curr = GraphicsLib.harvester2[bladeImg];
		g.drawImage(curr, (int) getX() + 24, (int) getY() + 8, getGlobal());
	}
}
