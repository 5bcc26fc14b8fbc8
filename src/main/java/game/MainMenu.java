/*
 * Builds the start menu: a background and title image, a two-column highscore table from
 * Frame.highscores, and Start, Music and Exit buttons stacked at x 85. One actionPerformed handles
 * all three buttons by checking the event source.
 */
package game;

import bravoBex.Highscore;
import bravoBex.Highscores;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class MainMenu extends JComponent implements ActionListener {
	private Image background;
	private Image title;
	private JButton exitBtn;
	private JButton musicBtn;
	private JButton startBtn;

	public MainMenu(int width, int height, int yPos) {
		// Setup
		setVisible(true);
		setSize(width, height);
		setLocation(0, yPos);

		background = Toolkit.getDefaultToolkit().createImage(
				"images/background.gif");
		title = Toolkit.getDefaultToolkit().createImage("images/title4.gif");

		Highscores highscores = Frame.highscores;

		// One row per stored highscore: a name label and a score label, placed by scoreFormat.
		for (int i = 0; i < highscores.getHigh().size(); i++) {
			Highscore current = highscores.getHigh().get(i);
			String nameStr = " . " + (i + 1) + ":   "
					+ current.getPlayerName();
			String scoreStr = ":   " + current.getPlayerScore();
			JLabel name = new JLabel(nameStr);
			JLabel score = new JLabel(scoreStr);
			scoreFormat(name, i, false);
			scoreFormat(score, i, true);
			add(name);
			add(score);
		}

		startBtn = new JButton("Start");
		startBtn.setFocusable(false);
		startBtn.setSize(150, 40);
		startBtn.setLocation(85, 316);
		startBtn.addActionListener(this);
		startBtn.setOpaque(false);
		add(startBtn);

		musicBtn = new JButton("Music is ON");
		musicBtn.setFocusable(false);
		musicBtn.setSize(150, 40);
		musicBtn.setLocation(85, 364);
		musicBtn.addActionListener(this);
		musicBtn.setOpaque(false);
		if (!Frame.Music)
			musicBtn.setText("Music is OFF");
		add(musicBtn);

		exitBtn = new JButton("Exit");
		exitBtn.setFocusable(false);
		exitBtn.setSize(150, 40);
		exitBtn.setLocation(85, 412);
		exitBtn.addActionListener(this);
		exitBtn.setOpaque(false);
		add(exitBtn);

		// Components are given explicit sizes and locations, so this layout has no layout manager
		// arranging them.
		validate();
	}

	public void actionPerformed(ActionEvent e) {
		// Start button
		if (e.getSource() == startBtn)
			Main.frame.startLevel();
		// Exit button
		if (e.getSource() == exitBtn)
			System.exit(0);
		// Only flips the Frame.Music flag and the caption; music already playing is not stopped
		// here.
		if (e.getSource() == musicBtn) {
			Frame.Music = !Frame.Music;
			if (Frame.Music)
				musicBtn.setText("Music is ON");
			else
				musicBtn.setText("Music is OFF");
		}
	}

	public void paint(Graphics g) {
		g.drawImage(background, 0, 0, this);
		g.drawImage(title, 0, 0, this);
		// Images first, then super.paint for the buttons and labels, so the controls appear above
		// the background.
		super.paint(g);
	}

	/**
	 * Column 0 (name) starts at x 320 and is 200 wide; column 1 (score) starts at 520 and is 120
	 * wide. Rows are 46 high, so the third entry (position 2) sits at y 92.
	 */
	private void scoreFormat(JLabel label, int position, boolean isScore) {
		int col = isScore ? 1 : 0;
		label.setBounds(320 + 200 * col, 46 * position, 200 - 80 * col, 46);
		label.setOpaque(false);
		label.setForeground(Color.black);
		label.setFont((new Font("arial black", Font.PLAIN, 16)));
	}
}
