package game.object;

import bravoBex.Highscore;

import game.Frame;
import game.FrameComponent;
import game.GraphicsLib;
import game.SoundLib;
import game.interfaces.EnemyCollidable;
import game.interfaces.FriendlyCollidable;

import java.awt.Graphics;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;

public class Player extends Middle implements FriendlyCollidable {

	/**
	 * Remaining lives of the player
	 */
	private int life;
	/**
	 * Timer for how long after collision with enemy player should be unhittable and flashing
	 */
	private int invulnerable;
	/**
	 * Boolean, whether in `normal gameplay`or `game over`-state
	 */
	private boolean dead = false;
	/**
	 * Id number of image in character array
	 */
	private int imgId = 0;
	/**
	 * Timer for the re-load time of the gun, in frames
	 */
	private int gunTimer = 0;

	public Player(double nx, double ny, String lvlName) {
		super(nx, ny);

		// Picks the character sprite index in GraphicsLib.chars from the level name; unknown names
		// use 1.
		if (lvlName.equals("Cortexlevel")) {
			imgId = 2;
		} else if (lvlName.equals("Eggmanlevel")) {
			imgId = 0;
		} else {
			imgId = 1;
		}
	}

	/**
	 * Basic stats for the player:
	 */
	private int speed = 3;

	protected int getSpeed() {
		return speed;
	}

	public int damage = 1;

	/**
	 * Basic inintialization of player object
	 */
	public void init() {
		System.out.println("Player init: " + this);
		setRadius(20);
		setImage(GraphicsLib.bathTub);
		// Phase 1 is the spawn sequence; shooting is only allowed in phase 0.
		setPhase(1);
		setTimer(0);
		invulnerable = 0;
		life = 7;
		((FrameComponent) this.getGlobal().getParent()).infoToTopmenu("life", Integer.toString(life));
	}

	public void step() {
		if (getPhase() == 1) {
			setTimer(getTimer() + 1);
			// The spawn phase ends after 120 steps even if draw has not already ended it at 48.
			if (getTimer() > 120) {
				setPhase(0);
				setTimer(0);
			}
		}
		if (gunTimer > 0)
			gunTimer--;
		if (invulnerable > 0) {
			invulnerable--;
			// Blinks while invulnerable and alive; once lives run out it stays hidden and phase -1
			// blocks shooting.
			if (life > 0) {
				setVisible(!isVisible());
			} else {
				setVisible(false);
				setPhase(-1);
			}
		}
		if (invulnerable == 0) {
			if (life > 0)
				setVisible(true);
			else {
				// Death is handled only once invulnerability has run out, so the final explosion
				// plays first; a modal name prompt then blocks until answered.
				dead = true;
				System.out.println("Player dead: " + this);
				Frame.highscores.addToHigh(new Highscore((String) JOptionPane.showInputDialog(null, "Player name: ",
						"Sorry, you lost.", JOptionPane.PLAIN_MESSAGE, null, null, "noname"),
						getGlobal().getScore()));
				((FrameComponent) this.getGlobal().getParent()).restartGame();
			}
		}

		for (Everything other : getGlobal().obj) {
			if (other instanceof EnemyCollidable) {
				EnemyCollidable target = (EnemyCollidable) other;
				// Both sides take damage at once, only while this player is vulnerable, which ends
				// further hits for 120 steps.
				if (distanceTo(other) < getRadius() + other.getRadius() && isVulnerable()) {
					target.hit(getDamage());// Hits an enemy/projectile
					hit(target.getDamage());// Gets hit by an enemy/projectile
				}
			}
		}
		/*
		 * Key checklist for movement
		 */
		if (getGlobal().keyCheck(KeyEvent.VK_LEFT) && getX() > 16)
			setX(getX() - speed);
		// The 16 and 444/624 bounds keep the player on screen.
		if (getGlobal().keyCheck(KeyEvent.VK_UP) && getY() > 16)
			setY(getY() - speed);
		if (getGlobal().keyCheck(KeyEvent.VK_DOWN) && getY() < 444)
			setY(getY() + speed);
		if (getGlobal().keyCheck(KeyEvent.VK_RIGHT) && getX() < 624)
			setX(getX() + speed);
		/*
		 * Shooting
		 */
		if (getGlobal().keyCheck(KeyEvent.VK_CONTROL) && gunTimer == 0 && getPhase() == 0) {
			FriendlyProjectile projectile = new FriendlyProjectile(getX(), getY());
			getGlobal().add(projectile);

			Explosion explosion = new Explosion(getX(), getY());
			explosion.size = 1;
			getGlobal().add(explosion);

			if (!Frame.Muted)
				SoundLib.gunshot1.play();
			// 14-step reload; draw also uses gunTimer as the gun's recoil offset.
			gunTimer = 14;
		}
		if (getGlobal().keyCheck(KeyEvent.VK_ESCAPE)) {
			System.exit(0);
		}
	}

	/**
	 * Negative damage heals the player. Positive damage hurts the player only while vulnerable, and starts a period
	 * of invulnerability.
	 */
	public void hit(int damage) {
		// Subtracting negative damage adds lives, with no upper cap.
		if (damage < 0)
			life -= damage;
		if (damage > 0 && isVulnerable()) {
			invulnerable = 120;
			life -= damage;
			// Clamped so the shown life count never goes below 0.
			if (life < 0)
				life = 0;
			Explosion explosion = new Explosion(getX(), getY());
			explosion.size = 3;
			getGlobal().add(explosion);
			if (!Frame.Muted) {
				SoundLib.explosion2.play();
				SoundLib.hit2.play();
			}
			getGlobal().addScore(-50);
		}
		((FrameComponent) this.getGlobal().getParent()).infoToTopmenu("life", Integer.toString(life));
	}

	/**
	 * Overriding method in the FriendlyCollidable-interface. Damage the player deals on collision.
	 */
	public int getDamage() {
		return damage;
	}

	/**
	 * Overriding method in the FriendlyCollidable-interface. The player can only be hit when not invulnerable.
	 */
	public boolean isVulnerable() {
		if (invulnerable == 0)
			return true;
		else
			return false;
	}

	/**
	 * Draws the character, bathtub and gun, animating the gun during the spawn sequence
	 */
	public void draw(Graphics g) {
		if (getPhase() == 1) {
			g.drawImage(GraphicsLib.chars[imgId], (int) getX() - 24, (int) getY() - Math.min(8 + getTimer(), 34),
					getGlobal());
			// The gun arcs up along a half sine between timer 24 and 36, drawn behind the tub.
			if (getTimer() > 24 && getTimer() < 36) { // Storing gun (spawn sequence)
				g.drawImage(GraphicsLib.gun[0], (int) getX() - 28,
						(int) (getY() - 10.0 - 32.0 * Math.sin(Math.PI * (getTimer() - 24) / 24.0)), getGlobal());
			}
			if (getTimer() >= 48)
				setPhase(0);
		} else {
			g.drawImage(GraphicsLib.chars[imgId], (int) getX() - 24, (int) getY() - 32, getGlobal());
		}
		super.draw(g);
		if (getPhase() == 1) {
			// From 36 to 48 the same arc continues, now drawn in front of the tub.
			if (getTimer() >= 36 && getTimer() < 48) { // Putting gun into position (spawn sequence)
				g.drawImage(GraphicsLib.gun[0], (int) getX() - 28,
						(int) (getY() - 10.0 - 32.0 * Math.sin(Math.PI * (getTimer() - 24) / 24.0)), getGlobal());
			}
		} else { // The usual
			g.drawImage(GraphicsLib.gun[0], (int) getX() - 28 - gunTimer, (int) getY() - 10, getGlobal());
		}
	}
}
