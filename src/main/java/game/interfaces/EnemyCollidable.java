/*
 * Contract for enemy-side objects that deal and take damage, implemented by Enemy and
 * EnemyProjectile.
 */
package game.interfaces;

public interface EnemyCollidable
{
	public int getDamage();
	public void hit(int damage);
}
