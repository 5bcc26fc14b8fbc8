/*
 * Background image that drifts left, drawn as hRepeat by vRepeat tiles from its top-left corner,
 * and removed once the whole strip has passed the left edge.
 */
package game.object;

import game.GraphicsLib;

import java.awt.Graphics;

public class BackScroller extends Back
{
	int hRepeat = 1;
	int vRepeat = 1;
	double imgSpd = 0;
	public BackScroller(double nx, double ny)
	{
		super(nx,ny);
	}
	
	public void init()
	{
		setHspeed(-0.66);
		setImage(GraphicsLib.planet1);
	}
	public void step()
	{
		// The strip is gone when x is below minus its tiled width; with hRepeat 1 and a 200-pixel
		// frame, removal happens at x < -200.
		if (getX() < (-hRepeat * (getImage()[(int)getSubImage()]).getWidth()))
			getGlobal().destroy(this);
		setSubImage(getSubImage() + imgSpd);
		if (getSubImage() >= getImage().length)
			setSubImage(getSubImage() - getImage().length);
	}
	public void draw(Graphics g)
	{
		int width = getImage()[(int)getSubImage()].getWidth();
		int height = getImage()[(int)getSubImage()].getHeight();
		// Each copy is offset by a whole frame width or height, so the tiles meet edge to edge.
		for (int i = 0; i < hRepeat; i++)
		{
			for (int j = 0; j < vRepeat; j++)
			{
				g.drawImage(getImage()[(int)getSubImage()], (int)getX() + i*width, (int)getY() + j*height, getGlobal());
			}
		}
	}
}
