/*
 * Laser-based shot that keeps the laser's radius, damage, speed and aiming but swaps in an
 * animated small blob image, drawn centred and unrotated.
 */
package game.object;

import game.GraphicsLib;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class EnemyProjectileSmallBlob extends EnemyProjectileLaser
{
	private double imgSpd = 0.5;
	
	public EnemyProjectileSmallBlob(double nx, double ny)
	{
		super(nx,ny);
	}
	
	public void init()
	{
		// Runs Laser.init first so the aim and velocity are set before the image swap.
		super.init();
		setImage(GraphicsLib.smallblob);
		setSubImage(0);

	}
	public void step()
	{
		super.step();
		// Advances half a frame per step and wraps, as EnemyProjectileBlob does.
		setSubImage(getSubImage() + imgSpd);
		if (getSubImage() >= getImage().length)
			setSubImage(getSubImage() - getImage().length);
		
	}
	
	
	public void draw(Graphics g)
	{
		BufferedImage curr = (getImage()[(int)getSubImage()]);
		g.drawImage(curr, (int)getX() - curr.getWidth()/2, (int)getY() - curr.getHeight()/2, getGlobal());
	}
}
