/*
 * Boss that starts its music on construction and, in init, sets every Harvester in the object list
 * to life -1, starting their death countdown. It roams a box of x 350–640 and y 20–320, fires
 * laser bursts in a 151-step cycle and flips between two frames each step.
 */
package game.object;

import game.Frame;
import game.GraphicsLib;
import game.SoundLib;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class Metalsonic extends Boss {

	public Metalsonic(double nx, double ny) {
		super(nx, ny);
		SoundLib.playMusic("metalscratchin.ogg");
		setValue(300);
	}

	@Override
	public void init() {
		setRadius(40);
		setLife(50);
		setHspeed(-4);
		setVspeed(0);
		setImgSpd(0.0);
		setDamage(1);
		setImage(GraphicsLib.metalsonic);
		for (Everything other : getGlobal().obj) {
			if (other instanceof Harvester) {
				Harvester harvester = (Harvester) other;
				harvester.setLife(-1);
			}
		}
	}

	public void step() {
		super.step();
		setTimer(getTimer() + 1);
		if (getTimer() % 18 == 0 && getX() < 640 && getX() > 350 && getY() < 320
				&& getY() > 20) {
			// Math.random() * 90 is an angle in radians, so each speed falls between -4 and 4 and
			// can reverse direction.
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
		// Timer 6, 12, … 48 gives eight lasers at the start of each cycle.
		if (getTimer() % 6 == 0 && getTimer() < 50) {
			EnemyProjectile projectile = new EnemyProjectileLaser(getX(), getY());
			getGlobal().add(projectile);
			if (!Frame.Muted)
				SoundLib.laser1.play();
		}
		if (getTimer() > 150)
			setTimer(0);
		// 1 - subImage swaps frame 0 and frame 1.
		setSubImage((int) (1.0 - getSubImage()));
	}

	public void draw(Graphics g) {
		BufferedImage curr = getImage()[(int) getSubImage()];
		g.drawImage(curr, (int) getX() - curr.getWidth() / 2, (int) getY() - curr.getHeight() / 2, getGlobal());
	}
}
