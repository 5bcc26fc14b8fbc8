/*
 * Shows the briefing screen before a level: a background image, a warning text picked by level
 * name and a Continue button in the bottom-right corner. Building it starts the briefing music and
 * hands the Window an Enter action. Continue, by click or Enter, clears that action, switches to
 * the level's music and calls the Window's startLevel.
 */
package game;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

public class LvlSplashScreen extends JComponent {
	/**
	 * Loaded asynchronously by the toolkit; passing this as observer in paintComponent repaints
	 * once the image has arrived.
	 */
	private Image background = Toolkit.getDefaultToolkit().createImage(
			"images/briefing.gif");
	private Window win;
	private String levelName;

	public LvlSplashScreen(int height, int width, int yStart, String lvl,
			Window wRef) {
		SoundLib.playMusic("de_hum_2.ogg");
		win = wRef;
		levelName = lvl;

		setLocation(0, 0);
		setSize(width, height);

		JButton continueBtn = new JButton("Continue");

		// Shared by the button and the Window's Enter key, so both paths run the same steps.
		// Clearing the Enter action first gives Enter back its in-game pause role. Rektorlevel has
		// no branch here, so the briefing music keeps playing into that level.
		ActionListener continueAction = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				win.setEnterAction(null);
				if (levelName.equals("Bowserlevel")) {
					SoundLib.playMusic("corneria.ogg");
				}
				if (levelName.equals("Eggmanlevel")) {
					SoundLib.playMusic("halloween2.ogg");
				}
				if (levelName.equals("Cortexlevel")) {
					SoundLib.playMusic("unbearable.ogg");
				}
				win.startLevel();
			}
		};

		// Let ENTER continue, and let it press the button the way SPACE does
		wRef.setEnterAction(continueAction);
		continueBtn.registerKeyboardAction(continueBtn.getActionForKeyStroke(
				KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, false)),
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
				JComponent.WHEN_FOCUSED);
		continueBtn.setFocusable(false);
		// The button sits flush with the bottom-right corner; for example, width 640 and height
		// 480 put it at (540, 440).
		continueBtn.setSize(100, 40);
		continueBtn.setLocation(width - continueBtn.getWidth(), height
				- continueBtn.getHeight());
		continueBtn.addActionListener(continueAction);
		add(continueBtn);

		// Transparent, white, non-focusable text area; it keeps "..." if the level name matches
		// none of the four cases below.
		JTextArea lbl = new JTextArea("...");
		lbl.setOpaque(false);
		lbl.setLocation(64, 192);
		lbl.setSize(512, 224);
		lbl.setVisible(true);
		lbl.setFocusable(false);
		lbl.setForeground(Color.WHITE);
		if (levelName.equals("Bowserlevel")) {
			lbl.setText("WARNING!\n\n"
					+ "BLOCKS approaching!\n"
					+ "If they push you out of the screen you will receive over 9000 damage \n"
					+ "and then you will be dead!\n\nENTER for PAUSE!\n"
					+ "ARROW KEYS for MOVEMENT!\n" + "CTRL for BLASTER!\n\n"
					+ "NO REFUGE");
		}
		if (levelName.equals("Eggmanlevel")) {
			lbl.setText("WARNING!\n\n"
					+ "EGGMAN is approaching at full throttle!\n"
					+ "According to the data you will be harvested \n"
					+ "and then you will be sold at the market!\n"
					+ "Touching the Harvester will result in instant death.\n\n"
					+ "NO REFUGE");

		}
		if (levelName.equals("Cortexlevel")) {
			lbl.setText("WARNING!\n\n"
					+ "TNT CRATES approaching!\n"
					+ "Detonation sequence is triggered by your proximity! \n"
					+ "Explosion occurs after the countdown!\n\n"
					+ "NITRO CRATES approaching!\n"
					+ "Instant detonation triggered by your proximity or by nearby explosions!\n\n"
					+ "Pick up Wumpa Fruits to get extra lives.\n\n"
					+ "NO REFUGE");
		}
		if (levelName.equals("Rektorlevel")) {
			lbl.setText("BONUS LEVEL\n\n"
					+ "PRINCIPAL approaching!\n"
					+ "He has decided that you cannot be allowed to participate in the next BadCom race,\n"
					+ "because you are too dangerous. Therefore, you must be killed.\n\n"
					+ "This battle will not affect your score.\n\nNO REFUGE");
		}
		add(lbl);
	}

	protected void paintComponent(Graphics g) {
		// The background is drawn before super.paintComponent so the button and text area show on
		// top of it.
		g.drawImage(background, 0, 0, this);
		super.paintComponent(g);
	}
}
