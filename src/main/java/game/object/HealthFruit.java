/*
 * Pickup that, once its distance to the player is within the sum of their radii, heals the player
 * one life through hit(-1), adds 50 score and removes itself.
 */
package game.object;

import game.GraphicsLib;

public class HealthFruit extends Middle {

	public HealthFruit(double nx, double ny) {
		super(nx, ny);
		setHspeed(-1.5);
		setRadius(17.0);
	}

	@Override
	public void init() {
		super.init();
		setImage(GraphicsLib.fruit);
	}

	@Override
	public void step() {
		Player p = getGlobal().player;
		if (distanceTo(p) <= p.getRadius() + getRadius()) {
			p.hit(-1);
			getGlobal().addScore(50);
			getGlobal().destroy(this);
		}
	}
}
