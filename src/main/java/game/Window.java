/*
 * Runs the playing field: a Swing Timer calls step, which updates every game object and the level,
 * draws a frame and then applies queued additions and removals. Levels run in the order of lvls.
 * nextLevel shows a LvlSplashScreen and stops the timer, and the splash's Continue calls
 * startLevel. After the last level it asks for a name, stores the highscore and tells the parent
 * to restart. Swing painting is used only while the splash is shown; in play, step draws through
 * an off-screen image.
 */
package game;

import bravoBex.Highscore;

import game.object.Back;
import game.object.Everything;
import game.object.Front;
import game.object.Middle;
import game.object.Player;

import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Transparency;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.Timer;

public class Window extends JComponent implements KeyListener {
	/**
	 * Background offset in pixels, kept in the range 0 to 1280 and advanced by speed on every
	 * draw.
	 */
	private double scroll;
	private double speed = 0.5;
	/**
	 * Steps left before moving to the next level; 0 means no level end is pending.
	 */
	private int timeToWin = 0;
	private int score = 0;

	public HashSet<Everything> obj = new HashSet<Everything>();
	private HashSet<Integer> keyIsDown = new HashSet<Integer>();
	/**
	 * Objects are queued here and applied after the iteration in step, because changing a HashSet
	 * while iterating over it throws ConcurrentModificationException.
	 */
	private Queue<Everything> toBeAdded = new LinkedList<Everything>();
	private Queue<Everything> toBeRemoved = new LinkedList<Everything>();

	public Player player;

	private Timer timer;
	private BufferedImage surfaceImage;
	private Graphics surface;

	private Level lvl;
	private LvlSplashScreen splashScr;

	private boolean useSwingPainting;

	private String[] lvls = { "Bowserlevel", "Eggmanlevel", "Cortexlevel","Rektorlevel" };

	/**
	 * Starts at -1 so the first nextLevel call, from the constructor, moves to level 0.
	 */
	private int lvlNr = -1;

	private ActionListener enterAction;

	public Window(int width, int height, int yPos, int frameRate) {
		setSize(width, height);
		setLocation(0, yPos);
		initGraphics();

		// For example, frameRate 50 gives a 20 ms period; the division truncates, and a value of
		// 0 throws.
		timer = new Timer(1000 / frameRate, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				step();
			}
		});

		nextLevel();
	}

	public void clearObjs() {
		obj = new HashSet<Everything>();
	}

	public void startLevel() {
		remove(splashScr);
		// Requires the splash set up by nextLevel; lvlNr must already point at the level to play.
		lvl = new Level(lvls[lvlNr], this);
		// Turning Swing painting off leaves all drawing during play to step.
		useSwingPainting = false;
		player = new Player(320.0, 240.0, lvls[lvlNr]);
		add(player);
		timer.start();
	}

	public void nextLevel() {
		lvlNr++;
		if (lvlNr >= lvls.length) {
			// Past the last level: ask for a name, store name and score, and let the parent
			// restart the game.
			Frame.highscores.addToHigh(new Highscore((String) JOptionPane
					.showInputDialog(null, "Player name: ",
							"Congratulations! You won!",
							JOptionPane.PLAIN_MESSAGE, null, null,
							"noname"), getScore()));
			((FrameComponent) getParent()).restartGame();
		} else {
			// The old player is hidden at once but only removed from obj when a later step
			// processes the queue.
			if (player != null)
				destroy(player);
			player = null;
			lvl = null;
			timer.stop();
			splashScr = new LvlSplashScreen(getHeight(), getWidth(), Frame.MenuHeight,
					lvls[lvlNr], this);
			add(splashScr);
			validate();
			repaint();
			useSwingPainting = true;
		}
	}

	public void win() {
		// With a 20 ms timer period, 120 steps is 2.4 seconds before nextLevel runs.
		timeToWin = 120;
	}

	public void addScore(int points) {
		// Level index 3 is Rektorlevel, whose points are not counted.
		if (lvlNr != 3) {
			score += points;
			((FrameComponent) getParent()).infoToTopmenu("score", Integer
					.toString(score));
		}
	}

	public int getScore() {
		return score;
	}
	
	public void stopTimer()
	{
		timer.stop();
	}
	public void startTimer()
	{
		timer.start();
	}

	/**
	 * Sets the object up at once, but it joins obj and starts stepping and drawing only after the
	 * current step finishes.
	 */
	public Everything add(Everything something) {
		something.setGlobal(this);
		something.init();
		toBeAdded.offer(something);
		return something;
	}

	// Super-mega-fancy destroy-function
	public void destroy(Everything something) {
		something.setVisible(false);
		toBeRemoved.offer(something);
	}

	/**
	 * Returnerer boolean for om objektet er utenfor vinduet eller ei (+
	 * margin, -margin)
	 */
	public boolean outOfBounds(double x, double y, double tolerance) {
		// For example, with tolerance 32 an object at x -20 is still inside and one at x -40 is
		// outside.
		if (x < -tolerance || x > Frame.Width + tolerance || y < -tolerance
				|| y > Frame.GameHeight + tolerance) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Regner ut vinkelen mellom to punkt
	 */
	public double pointDirection(double x1, double y1, double x2, double y2) {
		double yDist = y2 - y1;
		double xDist = x2 - x1;
		// Identical points have no direction, so 0 is returned.
		if (xDist == 0 && yDist == 0) {
			return 0;
		}

		// Hvis mål-punktet er over, brukes acos() direkte, ellers 2*PI minus
		// acos()
		if (y2 < y1) {
			return Math.acos(xDist / Math.sqrt(xDist * xDist + yDist * yDist));
		} else {
			return 2 * Math.PI - Math.acos(xDist / Math.sqrt(xDist * xDist + yDist * yDist));
		}

	}

	// Int random
	public int random(int up) {
		// Returns 0 to up-1 for a positive up, since Math.random is below 1.
		return (int) (up * Math.random());
	}

	// Int random from dn to up
	public int random(int dn, int up) {
		// Returns dn up to up-1; for example, random(2, 5) gives 2, 3 or 4.
		return dn + (int) ((up - dn) * Math.random());
	}

	// Checks if the key is held down
	public boolean keyCheck(int key) {
		return keyIsDown.contains(key);
	}

	// KeyListeners for players movement
	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
		keyIsDown.add(e.getKeyCode());

		// While a splash is shown, Enter runs its Continue action. In play it pauses or resumes
		// the timer, and after a level is won with the splash not yet up, it does nothing.
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			if (enterAction != null)
				enterAction.actionPerformed(new ActionEvent(this,
						ActionEvent.ACTION_PERFORMED, "Enter"));
			else if (!useSwingPainting) {
				if (timer.isRunning())
					timer.stop();
				else
					timer.start();
			}
	}

	public void keyReleased(KeyEvent e) {
		keyIsDown.remove(e.getKeyCode());
	}

	public void initGraphics() {
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice gs = ge.getDefaultScreenDevice();
		GraphicsConfiguration gc = gs.getDefaultConfiguration();
		surfaceImage = gc.createCompatibleImage(Frame.Width, Frame.GameHeight,
				Transparency.OPAQUE);
		surface = surfaceImage.getGraphics();
	}

	/**
	 * During play this paints nothing, so Swing repaints do not cover the frames drawn by step.
	 */
	public void paint(Graphics g) {
		if (useSwingPainting)
			super.paint(g);
	}

	/**
	 * The order is update, draw, add, remove, then the level-end countdown. Objects destroyed in
	 * this step are already hidden, so they are not drawn.
	 */
	public void step() {
		// Perform main step and default step in all objects
		for (Everything o : obj) {
			o.defaultStep();
			o.step();
		}
		lvl.step();

		// Draws straight onto the component instead of waiting for a repaint.
		Graphics g = getGraphics();
		draw(g);
		g.dispose();

		// Add new objects
		while (!toBeAdded.isEmpty()) {
			obj.add(toBeAdded.poll());
		}

		// Remove objects
		while (!toBeRemoved.isEmpty()) {
			Everything temp = toBeRemoved.poll();
			if (obj.contains(temp)) {
				obj.remove(temp);
			}
		}

		// Hvis man har vunnet nivået
		if (timeToWin > 0) {
			timeToWin--;
			if (timeToWin == 0) {
				nextLevel();
			}
		}
	}

	public void draw(Graphics g) {
		// Bakgrunnen
		surface.drawImage(GraphicsLib.background1, -(int) scroll / 2, 0, this);
		surface.drawImage(GraphicsLib.background1, 640 - (int) scroll / 2, 0,
				this);
		surface.drawImage(GraphicsLib.background2, -(int) scroll % 640, 0, this);
		surface.drawImage(GraphicsLib.background2, 640 - (int) scroll % 640, 0,
				this);
		scroll += speed;
		if (scroll >= 1280) {
			scroll -= 1280;
		}

		// Three passes give the draw order Back, then Middle, then Front, so front objects cover
		// those behind them.
		for (Everything o : obj) {
			if (o instanceof Back && o.isVisible())
				o.draw(surface);
		}
		for (Everything o : obj) {
			if (o instanceof Middle && o.isVisible())
				o.draw(surface);
		}
		for (Everything o : obj) {
			if (o instanceof Front && o.isVisible())
				o.draw(surface);
		}
		// Double-buffering
		g.drawImage(surfaceImage, 0, 0, this);
	}

	public void setEnterAction(ActionListener action) {
		this.enterAction = action;
	}
}
