/*
 * One-shot explosion animation: init picks frames by size, each step adds imgSpd to the frame
 * index, and passing the last frame removes the object.
 */
package game.object;

import game.GraphicsLib;

public class Explosion extends Front {

	public Explosion(double nx, double ny) {
		super(nx, ny);
	}

	public double imgSpd;
	public int size = 2;

	@Override
	public void init() {
		// Any size other than 1, 2 or 3 falls back to explosion4.
		if (size == 1)
			setImage(GraphicsLib.explosion1);
		else if (size == 2)
			setImage(GraphicsLib.explosion2);
		else if (size == 3)
			setImage(GraphicsLib.explosion3);
		else
			setImage(GraphicsLib.explosion4);
		imgSpd = 0.5;
	}

	@Override
	public void step() {
		setSubImage(getSubImage() + imgSpd);
		if (getSubImage() >= getImage().length) {
			setSubImage(getSubImage() - getImage().length);
			getGlobal().destroy(this);
		}
	}
}
