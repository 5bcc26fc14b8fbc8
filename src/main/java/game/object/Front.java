package game.object;

/**
 * <b> Superclass of objects drawn in front of all other objects. </b> Nothing takes place in this class, but
 * distinguishing between class types helps drawing the levels the right way.
 * 
 */
public abstract class Front extends Everything {

	/**
	 * Subclasses of Front are drawn after Middle objects, so they appear on top.
	 */
	public Front(double nx, double ny) {
		super(nx, ny);
	}
}
