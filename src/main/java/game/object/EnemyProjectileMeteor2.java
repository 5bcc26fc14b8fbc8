/*
 * Meteor that falls straight down, keeping vspeed 2 with hspeed 0.
 */
package game.object;

public class EnemyProjectileMeteor2 extends EnemyProjectileMeteor
{

	public EnemyProjectileMeteor2(double nx, double ny) {
		super(nx, ny);
	}

	public void init()
	{
		super.init();
		setHspeed(0);
	}
}
