/*
 * A Crate whose init sets ticks before explosion to 5 and uses the nitro crate image.
 */
package game.object;

import game.GraphicsLib;

public class NitroCrate extends Crate {

	public NitroCrate(double nx, double ny) {
		super(nx, ny);
	}

	public void init() {
		super.init();
		setTicksBeforeExplosion(5);
		setImage(GraphicsLib.nitroCrate);
	}
}
