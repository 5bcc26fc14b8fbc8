/*
 * Rotating cannon enemy: its drawing angle advances 2 degrees per step, wrapping below 360, and
 * every 61 steps it adds an EnemyProjectileBulletBill at its own position.
 */
package game.object;

import game.GraphicsLib;

import java.awt.Graphics;

public class Hemmasoon extends Enemy {

	public Hemmasoon(double nx, double ny) {
		super(nx, ny);
	}

	int direction = 0;

	public void init() {
		setRadius(20);
		setLife(2);
		setHspeed(-2);
		setImgSpd(0.5);
		setDamage(1);
		setImage(GraphicsLib.cannon);
	}

	@Override
	public void step() {
		super.step();
		direction += 2;
		if (direction >= 360)
			direction -= 360;
		setTimer(getTimer() + 1);
		// Timer runs 1 to 61 before resetting, so there are 61 steps between shots.
		if (getTimer() > 60) {
			setTimer(0);
			EnemyProjectile projectile = new EnemyProjectileBulletBill(getX(), getY());
			getGlobal().add(projectile);
		}
	}

	@Override
	public void draw(Graphics g) {
		GraphicsLib.drawExt(getImage(), (int) getSubImage(), (int) getX(), (int) getY(), 2, 2, 0, 0,
				Math.toRadians(direction), g, getGlobal());
	}
}
