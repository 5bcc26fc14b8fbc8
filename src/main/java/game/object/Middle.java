package game.object;

/**
 * <b> Superclass of objects drawn in the middle of all other objects. </b> Nothing takes place in this class, but
 * distinguishing between class-types helps us drawing the levels the right way.
 * 
 */
public abstract class Middle extends Everything {

	/**
	 * Subclasses of Middle are drawn between the back and front layers.
	 */
	public Middle(double nx, double ny) {
		super(nx, ny);
	}
}
