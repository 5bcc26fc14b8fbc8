/*
 * Enemy of value 5, radius 20 and one life that adds an EnemyProjectileFlamme with argument 2 at
 * its position every 61 steps.
 */
package game.object;

import game.GraphicsLib;

public class Paratroopa extends Enemy {

	public Paratroopa(double nx, double ny) {
		super(nx, ny);
		setValue(5);
	}

	public void init() {
		setRadius(20);
		setLife(1);
		setHspeed(-2);
		setImgSpd(0.5);
		setDamage(1);
		setImage(GraphicsLib.paratroopa);
	}

	public void step() {
		super.step();
		setTimer(getTimer() + 1);
		if (getTimer() > 60) {
			setTimer(0);
			EnemyProjectile projectile = new EnemyProjectileFlamme(getX(), getY(), 2);
			getGlobal().add(projectile);
		}
	}
}
