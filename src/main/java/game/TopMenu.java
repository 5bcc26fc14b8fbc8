/*
 * Draws the status bar across the top of the game: score and life labels on the left, Mute and
 * Exit buttons on the right. changeListener updates the labels, and the Mute button flips
 * Frame.Muted and pauses or resumes the music through SoundLib.
 */
package game;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class TopMenu extends JComponent implements ActionListener {

	private JButton exitBtn;
	private JLabel scoreLbl;
	private JLabel lifeLbl;
	private JButton muteBtn;

	public TopMenu(int width, int height) {
		setSize(width, height);
		setLocation(0, 0);

		// Øverst i høyre hjørne
		exitBtn = new JButton("Exit");
		exitBtn.setFocusable(false);
		exitBtn.setSize(60, 19);
		// For example, with width 640 the Exit button starts at x 580 and the Mute button at x
		// 480.
		exitBtn.setLocation(getWidth() - exitBtn.getWidth(), 0);
		exitBtn.addActionListener(this);
		add(exitBtn);

		// Next to the Exit button ( to the left )
		muteBtn = new JButton();
		if (!Frame.Muted)
			muteBtn.setText("Mute");
		else
			muteBtn.setText("Unmute");
		muteBtn.setFocusable(false);
		muteBtn.setSize(100, 19);
		muteBtn.setLocation(exitBtn.getX() - muteBtn.getWidth(), 0);
		muteBtn.addActionListener(this);
		add(muteBtn);

		// Helt øverst i venstre hjørne
		scoreLbl = new JLabel("Score: 0");
		scoreLbl.setSize(90, 19);
		scoreLbl.setLocation(0, 0);
		add(scoreLbl);

		lifeLbl = new JLabel("Life: 0");
		lifeLbl.setSize(80, 19);
		// Placed right after the 90-pixel score label.
		lifeLbl.setLocation(scoreLbl.getWidth(), 0);
		add(lifeLbl);

		validate();
	}

	// Button action listener
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		// Exit button
		if (src == exitBtn)
			System.exit(0);
		if (src == muteBtn) {
			// The caption names the action the next click will do, so it is set from the state
			// before the flip.
			if (Frame.Muted)
				muteBtn.setText("Mute");
			else
				muteBtn.setText("Unmute");
			Frame.Muted = !Frame.Muted;
			// Muting stops without flushing, so unmuting can resume the same track with
			// playMusic().
			if (Frame.Muted)
				SoundLib.stopMusic(false);
			else
				SoundLib.playMusic();
		}
	}

	// Changelistener for changing score and life
	public void changeListener(String what, String info) {
		// Only "score" and "life" are recognised; any other key is ignored.
		if (what.equals("score"))
			scoreLbl.setText("Score: " + info);
		else if (what.equals("life"))
			lifeLbl.setText("Life: " + info);
	}

	public void paint(Graphics g) {
		g.setColor(new Color(240, 240, 240));
		g.fillRect(0, 0, getWidth(), getHeight());
		super.paint(g);
		// Drawn after the children, so the line at y 19 sits just below the 19-pixel-high
		// controls.
		g.drawLine(0, 19, getWidth(), 19);
	}
}
