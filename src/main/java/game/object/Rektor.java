/*
 * Boss with 180 life whose behaviour changes at two thresholds: above 120 it roams and fires flame
 * bursts, from 120 down to 61 it roams and fires lasers with sound, and at 60 or less it drifts
 * and fires blobs, all timed by a 151-step cycle.
 */
package game.object;

import game.Frame;
import game.GraphicsLib;
import game.SoundLib;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class Rektor extends Boss {

	public Rektor(double nx, double ny) {
		super(nx, ny);
		SoundLib.playMusic("navras.ogg");
		setValue(500);
	}

	@Override
	public void init() {
		setRadius(55);
		setLife(180);
		setHspeed(-4);
		setVspeed(0);
		setImgSpd(0.0);
		setDamage(1);
		setImage(GraphicsLib.Rektor);
	}

	public void step() {
		super.step();
		setTimer(getTimer() + 1);
		// Above 60 life it roams the arena like Metalsonic; below that it drifts slowly left and
		// stops at x 560.
		if (getLife() > 60) {
			if (getTimer() % 18 == 0 && getX() < 640 && getX() > 350
					&& getY() < 320 && getY() > 20) {
				setVspeed(Math.sin(Math.random() * 90) * 4.0);
				setHspeed(Math.sin(Math.random() * 90) * 4.0);
			}
			if (getY() > 320) {
				setY(320);
				setVspeed(-7.0);
				setHspeed(0.0);
			}
			if (getY() < 20) {
				setY(20);
				setVspeed(7.0);
				setHspeed(0.0);
			}
			if (getX() < 350) {
				setX(350);
				setHspeed(7.0);
				setVspeed(0.0);
			}
			if (getX() > 640) {
				setX(640);
				setHspeed(-8.0);
				setVspeed(0.0);
			}
		} else {
			// In this phase vspeed is only set at y 340 and y 20, so it keeps whatever roaming
			// speed it had when life fell to 60 until it reaches one of those edges.
			if (getY() > 340)
				setVspeed(-1);
			if (getY() < 20)
				setVspeed(1);
			setHspeed(getX() > 560 ? -1 : 0);
		}
		if (getLife() > 120) {
			if (getTimer() % 6 == 0 && getTimer() < 50) {
				EnemyProjectile projectile = new EnemyProjectileFlamme(getX(), getY(), 4);
				getGlobal().add(projectile);
			}
		} else {
			if (getLife() > 60) {
				if (getTimer() % 6 == 0 && getTimer() < 50) {
					EnemyProjectile projectile = new EnemyProjectileLaser(getX(), getY());
					getGlobal().add(projectile);
					if (!Frame.Muted)
						SoundLib.laser1.play();
				}
			} else {
				// Small blobs come at timer 6, 12, … 132, which is 22 per cycle, with large blobs
				// added at timer 75 and 100.
				if (getTimer() % 6 == 0 && getTimer() < 135) {
					EnemyProjectile projectile = new EnemyProjectileSmallBlob(getX(), getY());
					getGlobal().add(projectile);
				}
				if (getTimer() == 75 || getTimer() == 100) {
					EnemyProjectile blob = new EnemyProjectileBlob(getX(), getY());
					getGlobal().add(blob);
				}
			}
		}
		// Timer climbs to 151 and then resets to 0, so each cycle lasts 151 steps.
		if (getTimer() > 150)
			setTimer(0);
	}

	public void draw(Graphics g) {
		BufferedImage curr = getImage()[(int) getSubImage()];
		g.drawImage(curr, (int) getX() - curr.getWidth() / 2, (int) getY() - curr.getHeight() / 2, getGlobal());
	}
}
