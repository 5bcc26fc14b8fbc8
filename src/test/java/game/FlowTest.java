/*
 * Drives the whole program through GameDriver with the timer stopped and steps run by hand, so
 * each check sees a known number of steps. The highscore file is saved once before the class and
 * written back after it, since finishing a game adds an entry.
 */
package game;

import static game.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import game.object.Block;
import game.object.Boss;
import game.object.Bowser;
import game.object.Cortex;
import game.object.Metalsonic;
import game.object.Rektor;

import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.newdawn.easyogg.OggClip;

/** The game's flow from the first level to the highscore table, and its pause and sound buttons. */
class FlowTest {
	/**
	 * Bytes of the highscore file as they were before the first test.
	 */
	private static byte[] highscores;

	@BeforeAll
	static void saveHighscores() {
		highscores = GameDriver.saveHighscores();
	}

	@AfterAll
	static void restoreHighscores() {
		GameDriver.restoreHighscores(highscores);
	}

	/**
	 * One step lets the window take the added boss in before the hit; the test then relies on the
	 * hit of 100000 ending it at once.
	 */
	private static void beatBoss(Window window, Boss boss) {
		window.add(boss);
		step(window, 1);
		boss.hit(100000);
	}

	@Test
	void beatingEachBossLeadsToTheNextBriefingAndTheLastToTheHighscoreTable() {
		Frame frame = start();
		Window window = play(frame);
		// Checked in level order: Bowser leads to the Eggman briefing, Metalsonic to the crate
		// level, Cortex to the bonus level.
		List<String> briefings = List.of("EGGMAN is approaching", "TNT CRATES approaching", "BONUS LEVEL");
		List<Supplier<Boss>> bosses = List.of(() -> new Bowser(600, 200), () -> new Metalsonic(600, 200),
				() -> new Cortex(600, 200));
		for (int i = 0; i < 3; i++) {
			beatBoss(window, bosses.get(i).get());
			step(window, 120); // the death blast, then the 120 steps before the next level
			assertTrue(shows(window, briefings.get(i)), "no briefing " + briefings.get(i));
			press(frame, KeyEvent.VK_ENTER);
			// ENTER on the briefing starts the timer; stopping it keeps the steps under the test's
			// control.
			edt(window::stopTimer);
		}
		int score = window.getScore();
		// Only a lower bound: 800 - 7 * 50 is 450.
		assertTrue(score >= 800 - 7 * 50, "the bosses' values were not counted: " + score);

		// The bonus level's boss is worth nothing.
		beatBoss(window, new Rektor(600, 200));
		// Steps until the winning prompt comes up, then types Winner into it from another thread.
		stepUntilAnswered(window, "Congratulations! You won!", "Winner");
		assertEquals(score, window.getScore());
		// The menu appears after the prompt closes, so the test waits for it instead of checking
		// at once.
		await(() -> find(frame, MainMenu.class) != null, "no main menu");
		assertTrue(shows(frame, "Winner"));
		// The entry must carry both the typed name and the exact final score.
		assertTrue(Frame.highscores.getHigh().stream()
				.anyMatch(h -> h.getPlayerName().equals("Winner") && h.getPlayerScore() == score));
	}

	@Test
	void rektorMovingRightWhenItsLifeFallsTo60StopsAtX560OnTheScreen() {
		Window window = play(start());
		double[] x = new double[1];
		// The subclass sets the starting speed and records x after each step, so the stopping
		// point can be read afterwards.
		Rektor rektor = new Rektor(611, 200) {
			@Override
			public void init() {
				super.init();
				setHspeed(3.09); // as its roaming may leave it
			}

			@Override
			public void step() {
				super.step();
				x[0] = getX();
			}
		};
		window.add(rektor);
		step(window, 1);
		// A hit of 120 is expected to bring its life to 60, where it should stop moving right.
		rektor.hit(120);
		step(window, 150);
		assertTrue(window.obj.contains(rektor), "Rektor left the screen");
		// Within 2 pixels of 560 after 150 steps.
		assertEquals(560, x[0], 2);
	}

	@Test
	void losingEveryLifeAsksForTheNameThenShowsTheMenuToPlayAgain() {
		Frame frame = start();
		Window window = play(frame);
		// Records, for each component added to the content pane, whether it was added on the event
		// thread.
		List<Boolean> onEventThread = new CopyOnWriteArrayList<>();
		frame.getContentPane().addContainerListener(new ContainerAdapter() {
			@Override
			public void componentAdded(ContainerEvent e) {
				onEventThread.add(SwingUtilities.isEventDispatchThread());
			}
		});
		// A hit of Integer.MAX_VALUE takes every life at once.
		window.player.hit(Integer.MAX_VALUE);
		stepUntilAnswered(window, "Sorry, you lost.", "Loser");
		await(() -> find(frame, MainMenu.class) != null, "no main menu");
		assertTrue(shows(frame, "Loser"));
		// Exactly one component was added, and on the event thread.
		assertEquals(List.of(true), onEventThread, "the menu was not built on the event thread");

		click(frame, "Start");
		assertTrue(shows(frame, "BLOCKS approaching!"));
	}

	@Test
	void enterPausesAndResumesPlay() throws Exception {
		Frame frame = start();
		Window window = play(frame);
		Block block = new Block(600, 100);
		window.add(block);
		step(window, 1);

		press(frame, KeyEvent.VK_ENTER); // resumes the stopped timer
		// Movement is measured against a fixed block, since the distance changes only while the
		// window steps.
		int before = window.player.distanceTo(block);
		await(() -> window.player.distanceTo(block) != before, "ENTER did not resume");

		press(frame, KeyEvent.VK_ENTER);
		int paused = window.player.distanceTo(block);
		// 200 ms gives a running timer time to step; an unchanged distance shows the pause held.
		Thread.sleep(200);
		assertEquals(paused, window.player.distanceTo(block), "ENTER did not pause");
	}

	@Test
	void musicButtonAndMuteSwitchTheirFlagAndLabel() {
		Frame frame = start();
		// Music is switched on the main menu, before play; the button's label names the new state.
		click(frame, "Music is ON");
		assertFalse(Frame.Music);
		assertNotNull(button(frame, "Music is OFF"));
		click(frame, "Music is OFF");
		assertTrue(Frame.Music);
		assertNotNull(button(frame, "Music is ON"));

		play(frame);
		OggClip music = SoundLib.music;
		assertNotNull(music);
		// Mute and Unmute change only the flag and label: SoundLib keeps the same clip object
		// throughout.
		click(frame, "Mute");
		assertTrue(Frame.Muted);
		assertNotNull(button(frame, "Unmute"));
		assertSame(music, SoundLib.music);
		click(frame, "Unmute");
		assertFalse(Frame.Muted);
		assertNotNull(button(frame, "Mute"));
		assertSame(music, SoundLib.music);
	}
}
