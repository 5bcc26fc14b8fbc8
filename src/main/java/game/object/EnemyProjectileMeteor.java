/*
 * Shot that falls on a fixed diagonal, hspeed -1.5 and vspeed 2, without aiming, drawn unrotated.
 */
package game.object;

import game.GraphicsLib;

import java.awt.Graphics;

public class EnemyProjectileMeteor extends EnemyProjectile
{
	public EnemyProjectileMeteor(double nx, double ny)
	{
		super(nx,ny);
	}

	@Override
	public void init()
	{
		setRadius(2);
		setDamage(1);
		setHspeed(-1.5);
		setVspeed(2);
		setImage(GraphicsLib.bulletBill2);
		setSubImage(0);
	}

	public void step()
	{
		super.step();
	}

	public void draw(Graphics g)
	{
		// Angle 0 because this shot never sets a heading.
		GraphicsLib.drawExt(getImage(), (int) getSubImage(), (int) getX(), (int) getY(), 1, 1, 0, 0, 0, g, getGlobal());
	}
}
