package game;

import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Class that controls the menus and the flow between them.
 * 
 */

@SuppressWarnings("serial")
public class FrameComponent extends JComponent{
	
	private MainMenu mainMenu;
	private Window window;
	private TopMenu topMenu;
	private Frame frameRef;
	/**
	 * Constructor
	 */
	public FrameComponent(Frame frame) {
		super();
		frameRef = frame;
        this.setSize(Frame.Width, Frame.GameHeight+Frame.MenuHeight);
        this.setLocation(0, 0);
        
        //MAIN MENU VARIABLE
    	mainMenu = new MainMenu(Frame.Width, Frame.GameHeight+Frame.MenuHeight, 0);
    	
    	this.add(mainMenu); //MAIN MENU
    	
    	// Lays out the main menu before it is first painted.
    	this.validate(); //to update the graphics
	}
	
	/**
	 * BEGIN, start/restart the game
	 */
	private void begin() {
		this.remove(mainMenu); //REMOVE MAIN MENU
		
		// The game area is offset by MenuHeight, leaving room for the top menu above it.
		window = new Window(Frame.Width, Frame.GameHeight, Frame.MenuHeight,Frame.FrameRate);
    	this.add(window); //ADD GAME
    	
    	topMenu = new TopMenu(Frame.Width, Frame.MenuHeight);
    	this.add(topMenu);//ADD TOP MENU
    	
    	// Keys go to the game window as well as the frame listener added by Frame.startLevel.
    	this.addKeyListener(window); //for the use of arrow-keys
    	this.revalidate(); //to update the graphics
	}
	
	/**
	 * Restarts the game.
	 */
	public void restartGame() {
		// Music and timer stop first, so no tick runs while the game is torn down.
		SoundLib.stopMusic(true);
		window.stopTimer();
		// Teardown is queued on the event thread so the calling step can return before the window
		// is removed.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				killGame();	
			}
		});//let the current step finish first
	}
	
	/**
	 * Kills the game.
	 */
	private void killGame() {
		try {
			// A short 10 ms pause before removal; the timer was stopped in restartGame.
			Thread.sleep(10); //gives the timer some time to stop
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		this.remove(window);
		this.removeKeyListener(window);
		this.frameRef.restartGame();
	}
	
	/**
	 * Stops the game.
	 */
	public void stop() {
		window.stopTimer();
	}
	
	/**
	 * Starts the game.
	 */
	public void startGame() {
		begin();
		topMenu.repaint();
		window.repaint();
	}

	/** 
	 * Returns key listener.
	 * @return
	 */
	public KeyListener getKeyListener() {
		return window;
	}
	
	/**
	 * Gives info to topmenu.
	 * @param type
	 * @param info
	 */
	public void infoToTopmenu(String type,String info){
		topMenu.changeListener(type, info);
	}
}
