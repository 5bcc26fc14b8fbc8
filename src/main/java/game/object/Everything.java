package game.object;

import game.Window;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * <b> Superclass of everything in the game. </b> <br>
 * Not all methods are used by each subclass, but keeping these in the superclass makes it easier to draw, control and
 * detect collision without specifying each type of object involved in those functions.
 * 
 */
public abstract class Everything {

	/**
	 * X-coordinate of object
	 */
	private double x;

	/**
	 * Y-coordinate of object
	 */
	private double y;

	/**
	 * Horizontal speed of object, used by default step in subclasses
	 */
	private double hspeed = 0;

	/**
	 * Vertical speed of object, used by default step in subclasses
	 */
	private double vspeed = 0;

	/**
	 * Subimage to draw in a BufferedImage array
	 */
	private double subImage = 0;

	/**
	 * Radius of object used for collision detection. Should be set in init()
	 */
	private double radius = 8;

	/**
	 * Used for states and spawning/diying sequences
	 */
	private int phase;

	/**
	 * Used for all kinds of timers.
	 */
	private int timer;

	/**
	 * Boolean saying whether object should be drawn or not, used when blinking etc.
	 */
	private boolean visible = true;

	/**
	 * BufferedImage array, drawing a default object if null. The arrays are kept in GraphicsLib.
	 */
	private BufferedImage[] image;

	/**
	 * Reference to the parent Window object
	 */
	private Window global = null;

	/**
	 * Basic constructor for any object
	 * 
	 * @param nx
	 *            x-coordinate of initial location
	 * @param ny
	 *            y-coordinate of initial location
	 */
	public Everything(double nx, double ny) {
		x = nx;
		y = ny;
	}

	/**
	 * Initialisation method on subclasses. Details like movespeed and so forth should be set here. <br>
	 * Code such as setting image works in this method whether it's called by constructor, after spawning in game or
	 * through other means.
	 */
	public void init() {
	}

	/** @return X-coordinate */
	protected double getX() {
		return x;
	}

	/** Sets x-coordinate to value */
	protected void setX(double x) {
		this.x = x;
	}

	/** @return Y-coordinate */
	protected double getY() {
		return y;
	}

	/** Sets y-coordinate to value */
	protected void setY(double y) {
		this.y = y;
	}

	/** @return Horizontal speed */
	protected double getHspeed() {
		return hspeed;
	}

	/** Sets horizontal speed to value */
	protected void setHspeed(double hspeed) {
		this.hspeed = hspeed;
	}

	/** @return Vertical speed */
	protected double getVspeed() {
		return vspeed;
	}

	/** Sets vertical speed to value */
	protected void setVspeed(double vspeed) {
		this.vspeed = vspeed;
	}

	/** @return Subimage */
	protected double getSubImage() {
		return subImage;
	}

	/** Sets subimage to value */
	protected void setSubImage(double subImage) {
		this.subImage = subImage;
	}

	/** @return Radius */
	protected double getRadius() {
		return radius;
	}

	/** Sets radius to value */
	protected void setRadius(double radius) {
		this.radius = radius;
	}

	/** @return Phase */
	protected int getPhase() {
		return phase;
	}

	/** Sets phase to value */
	protected void setPhase(int phase) {
		this.phase = phase;
	}

	/** @return Timer */
	protected int getTimer() {
		return timer;
	}

	/** Sets timer to value */
	protected void setTimer(int timer) {
		this.timer = timer;
	}

	/** @return Visibility */
	public boolean isVisible() {
		return visible;
	}

	/** Sets visibility to value, true/false */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/** @return Image */
	protected BufferedImage[] getImage() {
		return image;
	}

	/** Sets sprite to value */
	protected void setImage(BufferedImage[] image) {
		this.image = image;
	}

	/** @return Window reference */
	protected Window getGlobal() {
		return global;
	}

	/** Sets Window reference */
	public void setGlobal(Window win) {
		global = win;
	}

	/**
	 * Default step, moving value, subclasses can call <code>this.defaultStep</code> for movement without re-declaring
	 * this functionnality.
	 */
	public final void defaultStep() {
		// Moves by the raw speeds with no clamping, so an object with hspeed -4 ends 4 pixels
		// further left each step and can leave the screen.
		x += hspeed;
		y += vspeed;
	}

	/** Step sequence of all objects */
	public abstract void step();

	/**
	 * Draws the current subimage centred on the object, or a dark square if there is no image.
	 */
	public void draw(Graphics g) {
		// Objects that never set an image still draw as a 16x16 square centred on (x, y), so they
		// stay visible while debugging.
		if (image == null) {
			g.setColor(new Color(30, 30, 30));
			g.fillRect((int) x - 8, (int) y - 8, 16, 16);
		} else {
			// subImage is truncated, so a fractional animation speed such as 0.5 shows each frame
			// for two steps; a value at or past the array length throws.
			BufferedImage curr = image[(int) subImage];
			// Halving width and height centres the sprite on (x, y), the same point used for
			// collision radius checks.
			g.drawImage(curr, (int) x - curr.getWidth() / 2, (int) y - curr.getHeight() / 2, global);
		}
	}

	/**
	 * Returns distance from this object to an <code>other</code> object.
	 * 
	 * @param other
	 *            object to which distance is sought
	 * @return distance between current object and <code>other</code>
	 */
	public final int distanceTo(Everything other) {
		// Truncated to int, so an exact distance of 19.9 counts as 19 in radius comparisons.
		return (int) Math.sqrt(Math.pow(other.x - x, 2.0) + Math.pow(other.y - y, 2.0));
	}
}
