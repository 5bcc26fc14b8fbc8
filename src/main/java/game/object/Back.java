/*
 * Abstract base for background objects such as BackScroller; the constructor only forwards the
 * start position.
 */
package game.object;

public abstract class Back extends Everything
{

	public Back(double nx, double ny)
	{
		super(nx,ny);
	}
	
}
