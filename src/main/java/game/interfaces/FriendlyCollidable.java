/*
 * Contract for player-side objects; Enemy.step trades damage with one only while isVulnerable
 * returns true.
 */
package game.interfaces;

public interface FriendlyCollidable
{
	public int getDamage();
	public void hit(int damage);
	public boolean isVulnerable();
}
