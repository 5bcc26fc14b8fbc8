/*
 * Starts the program to its main menu, goes through the first briefing into play, and checks the
 * menu's buttons and highscore table, the top bar's lives and score, moving with the arrows and
 * shooting with CTRL. The highscore file is saved before the tests and written back after, since
 * the menu test adds an entry.
 */
package game.object;

import static game.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import bravoBex.Highscore;
import game.Frame;
import game.LvlSplashScreen;
import game.Main;
import game.MainMenu;
import game.TopMenu;
import game.Window;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The program from its start to the main menu, the first briefing and play. */
class PlayTest {
	private static byte[] highscores;

	@BeforeAll
	static void saveHighscores() {
		highscores = game.GameDriver.saveHighscores();
	}

	@AfterAll
	static void restoreHighscores() {
		game.GameDriver.restoreHighscores(highscores);
	}

	@Test
	void startsToTheMainMenuWithTheHighscoreTable() {
		// Added before start so that the new main menu lists it among its entries.
		Frame.highscores.addToHigh(new Highscore("Menutest", 1000000));
		assertEquals("", printedOnStderr(game.GameDriver::start), "start-up printed on stderr");
		Frame frame = Main.frame;

		// The menu must be in the frame and on screen, with its three buttons and the added entry.
		MainMenu menu = find(frame, MainMenu.class);
		assertNotNull(menu);
		assertTrue(menu.isShowing());
		assertNotNull(button(menu, "Start"));
		assertNotNull(button(menu, "Music is ON"));
		assertNotNull(button(menu, "Exit"));
		assertTrue(shows(menu, "Menutest"));
	}

	@Test
	void startShowsTheBriefingAndEnterStartsPlay() {
		Frame frame = start();
		click(frame, "Start");
		Window window = find(frame, Window.class);
		// Clicking Start shows the first level's briefing inside the window, with the top bar
		// already in place.
		assertTrue(shows(window, "BLOCKS approaching!"));
		assertNotNull(find(frame, TopMenu.class));

		press(frame, KeyEvent.VK_ENTER);
		// ENTER removes the briefing before play begins.
		assertNull(find(window, LvlSplashScreen.class));
		// The timer steps the window, which takes the player into its objects.
		await(() -> window.obj.contains(window.player), "the window does not step");
		edt(window::stopTimer);
		assertTrue(shows(frame, "Life: 7"));
	}

	@Test
	void arrowsMoveThePlayerAndCtrlShoots() {
		Frame frame = start();
		Window window = play(frame);
		Player player = window.player;
		step(window, 50); // past the spawn sequence, when shooting is allowed
		double x = player.getX(), y = player.getY();

		press(frame, KeyEvent.VK_RIGHT);
		press(frame, KeyEvent.VK_UP);
		step(window, 10);
		release(frame, KeyEvent.VK_RIGHT);
		release(frame, KeyEvent.VK_UP);
		// Ten steps with both arrows held move 30 pixels right and 30 up, which is 3 pixels a step
		// on each axis.
		assertEquals(x + 30, player.getX());
		assertEquals(y - 30, player.getY());

		// A shot kills the enemy in front and its value shows in the top bar.
		Paratroopa enemy = new Paratroopa(player.getX() + 100, player.getY());
		window.add(enemy);
		press(frame, KeyEvent.VK_CONTROL);
		// One step with CTRL held fires, and the key is released after that step.
		step(window, 1);
		release(frame, KeyEvent.VK_CONTROL);
		assertTrue(window.obj.stream().anyMatch(o -> o instanceof FriendlyProjectile));
		step(window, 10);
		assertFalse(window.obj.contains(enemy));
		// The score reads 5 after this single kill, and the top bar shows the same value.
		assertEquals(5, window.getScore());
		assertTrue(shows(frame, "Score: 5"));
	}
}
