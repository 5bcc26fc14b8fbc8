package game.object;

import game.Window;

import java.awt.event.KeyEvent;

/**
 * <b> Superclass for blocks that won't move when hit by players. </b> Enemies and other objects can move through the
 * block if they want to, players not.
 * 
 */
public abstract class ImmovableBlock extends Middle {

	public ImmovableBlock(double nx, double ny) {
		super(nx, ny);
	}

	/**
	 * Moves player(s) out of this level object if it hits the block.
	 */
	@Override
	public void step() {
		int playerXlength = 40;
		int playerYlength = 25;
		Window global = getGlobal();
		// Horizontal overlap test; the -3 narrows the vertical band so side contact is not
		// triggered by touching the top or bottom.
		if (Math.abs(global.player.getX() - getX()) <= playerXlength + getRadius()
				&& Math.abs(global.player.getY() - getY()) <= playerYlength + getRadius() - 3.0) {
			// Player is left of the block: it is pushed with the block and right-arrow movement is
			// cancelled.
			if (global.player.getX() - getX() < 0.0) {
				global.player.setX(global.player.getX() + getHspeed());
				if (global.keyCheck(KeyEvent.VK_RIGHT))
					global.player.setX(global.player.getX() - global.player.getSpeed());
				// Player pinned against the left edge: a crate explodes; any other block kills the
				// player outright.
				if (global.player.getX() < 17.0) {
					if (this instanceof Crate) {
						Crate c = (Crate) this;
						c.explode();
					} else {
						global.player.hit(Integer.MAX_VALUE);
					}
				}
			} else if (global.keyCheck(KeyEvent.VK_LEFT))
				global.player.setX(global.player.getX() + global.player.getSpeed() + getHspeed());
		}
		// Vertical blocking band, narrowed by 5 horizontally so corners only push on one axis.
		if (Math.abs(global.player.getX() - getX()) <= playerXlength + getRadius() - 5.0
				&& Math.abs(global.player.getY() - getY()) <= playerYlength + getRadius()) {
			if (global.player.getY() - getY() > 0.0) {
				if (global.keyCheck(KeyEvent.VK_UP))
					global.player.setY(global.player.getY() + global.player.getSpeed());
			} else if (global.keyCheck(KeyEvent.VK_DOWN))
				global.player.setY(global.player.getY() - global.player.getSpeed());
		}
	}
}
