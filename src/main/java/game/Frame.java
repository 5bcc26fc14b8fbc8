/*
 * Opens a borderless window of fixed size that exits on close and hosts one FrameComponent, which
 * shows the main menu first. startLevel switches that component into play and hooks its key
 * listener to the frame. restartGame unhooks the listener and swaps in a fresh component. The
 * shared highscores object is built when the class loads, so the score file is read before any
 * frame exists.
 */
package game;

import bravoBex.Highscores;

import java.awt.HeadlessException;

import javax.swing.JFrame;

public class Frame extends JFrame {

	
	public static final int GameHeight = 460;	
	public static final int MenuHeight = 20;
	public static final int Width = 640;
	public static final int FrameRate = 64;
	
	public static boolean Muted = false;
	public static boolean Music = true;
	
	private FrameComponent component;//main menu or game
	
	public static final Highscores highscores = new Highscores();
	
	/**
	 * Constructor
	 */
	public Frame() throws HeadlessException {
		super();
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		this.setUndecorated(true); 
		this.setVisible(true);
        this.setSize(Width, GameHeight+MenuHeight);
        this.setLocationRelativeTo(null);
        
		component = new FrameComponent(this);
		this.add(component);
		component.repaint();
	}
	
	/**
	 * Stops the component.
	 */
	public void stopGame() {
		component.stop();
	}
	
	/**
	 * Starts the game.
	 */
	public void startLevel() {
		component.startGame();
		addKeyListener(component.getKeyListener());
	}
	
	/**
	 * Restarts the game.
	 */
	public void restartGame() {
		// The old game window must stop receiving key events before its component is discarded.
		removeKeyListener(component.getKeyListener());
		this.remove(component);
		component = new FrameComponent(this);
		this.add(component);
		component.repaint();
	}
	
}
