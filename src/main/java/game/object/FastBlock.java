/*
 * A Block whose init sets horizontal speed -2.3 after the inherited init.
 */
package game.object;

public class FastBlock extends Block {

	public FastBlock(double nx, double ny) {
		super(nx, ny);
	}

	public void init() {
		super.init();
		setHspeed(-2.3);
	}
}
