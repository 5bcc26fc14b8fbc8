package game.object;

import game.GraphicsLib;

/**
 * Crate that counts down 3, 2, 1 once ignited, one number a second (30 steps), then explodes. Set
 * off by another crate's blast, it goes off on the short fuse.
 */
public class TntCrate extends Crate {

	public TntCrate(double nx, double ny) {
		super(nx, ny);
	}

	public void init() {
		super.init();
		// 90 steps at 30 a second is three seconds, one for each number the countdown shows.
		setTicksBeforeExplosion(90);
		setImage(GraphicsLib.tntCrate);
	}

	public void step() {
		super.step();
		// The shown number is the second of the countdown still to run.
		if (isTicking()) {
			if (getTicksBeforeExplosion() > 60)
				setImage(GraphicsLib.tntCrateTimer3);
			else if (getTicksBeforeExplosion() > 30)
				setImage(GraphicsLib.tntCrateTimer2);
			else
				setImage(GraphicsLib.tntCrateTimer1);
		}
	}
}
