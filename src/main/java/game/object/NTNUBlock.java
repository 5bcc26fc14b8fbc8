/*
 * ImmovableBlock with horizontal speed -4 and radius 25, which also sizes the push-out box its
 * inherited step uses.
 */
package game.object;

import game.GraphicsLib;

public class NTNUBlock extends ImmovableBlock {

	@Override
	public void init() {
		super.init();
		setHspeed(-4.0);
		setRadius(25.0);
		setImage(GraphicsLib.NTNUBlock);
	}

	public NTNUBlock(double nx, double ny) {
		super(nx, ny);
	}

}
