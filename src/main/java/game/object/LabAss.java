/*
 * Enemy that bobs around the height it was created at and every 61 steps adds an
 * EnemyProjectileLaser 32 below its centre.
 */
package game.object;

import game.GraphicsLib;

import java.awt.Graphics;

public class LabAss extends Enemy {

	private double yStart;

	public LabAss(double nx, double ny) {
		super(nx, ny);
		setVspeed(1.0);
		yStart = getY();
	}

	@Override
	public void init() {
		setRadius(30.0);
		setLife(3);
		setHspeed(-1.8);
		setImgSpd(0.5);
		setDamage(1);
		setImage(GraphicsLib.labAss);
	}

	@Override
	public void step() {
		// Vertical speed gains 0.05 toward yStart each step, starting from the 1.0 set in the
		// constructor, so the speed keeps reversing around that line instead of settling.
		if (getY() > yStart) {
			setVspeed(getVspeed() - 0.05);
		} else {
			setVspeed(getVspeed() + 0.05);
		}
		super.step();
		setTimer(getTimer() + 1);
		if (getTimer() > 60) {
			setTimer(0);
			EnemyProjectile projectile = new EnemyProjectileLaser(getX(), getY() + 32.0);
			getGlobal().add(projectile);
		}
	}

	public void draw(Graphics g) {
		GraphicsLib.drawExt(getImage(), (int) getSubImage(), (int) getX(), (int) getY(), 1, 1, 0, 0, 0, g, getGlobal());
	}
}
