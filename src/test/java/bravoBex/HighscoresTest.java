/*
 * Tests Highscores on the real file highscores/highscores.txt, clearing it before each test and
 * writing its saved bytes back after, so the table a player kept survives a run. Covers sorting,
 * the cap of ten, ranks, the line format, reading the file back and removal.
 */
package bravoBex;

import static org.junit.jupiter.api.Assertions.*;

import game.GameDriver;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HighscoresTest {
	private byte[] saved;
	private Highscores highscores;

	@BeforeEach
	void clear() {
		// Taken before clearing, since clearHighscore empties the file the game itself reads.
		saved = GameDriver.saveHighscores();
		highscores = new Highscores();
		highscores.clearHighscore("highscores/highscores.txt");
	}

	@AfterEach
	void restore() {
		GameDriver.restoreHighscores(saved);
	}

	@Test
	void sortsByScoreKeepsTenAndWritesItsFileToBeReadBack() throws Exception {
		// Twelve scores in mixed order; the two lowest, 10 and 20, must be dropped, leaving 120
		// down to 30.
		int[] scores = { 30, 110, 50, 10, 90, 40, 120, 70, 20, 100, 80, 60 };
		for (int score : scores)
			highscores.addToHigh(new Highscore("p" + score, score));

		List<Highscore> high = highscores.getHigh();
		assertEquals(10, high.size());
		for (int i = 0; i < 10; i++) {
			// Index i holds 120 - 10i with rank i + 1, so index 0 is 120 at rank 1 and index 9 is
			// 30 at rank 10.
			assertEquals(120 - 10 * i, high.get(i).getPlayerScore());
			assertEquals(i + 1, high.get(i).getNumber());
		}
		List<String> lines = Files.readAllLines(Path.of("highscores/highscores.txt"));
		assertEquals("1:p120:120", lines.get(0));
		assertEquals("10:p30:30", lines.get(9));

		// A fresh Highscores reads only the file, so this shows the file matches the list in
		// memory.
		List<Highscore> read = new Highscores().getHigh();
		assertEquals(10, read.size());
		for (int i = 0; i < 10; i++) {
			assertEquals(high.get(i).getPlayerName(), read.get(i).getPlayerName());
			assertEquals(high.get(i).getPlayerScore(), read.get(i).getPlayerScore());
		}
	}

	@Test
	void removesByEntryAndByIndexAndClears() throws Exception {
		Highscore low = new Highscore("low", 1);
		highscores.addToHigh(low);
		highscores.addToHigh(new Highscore("mid", 2));
		highscores.addToHigh(new Highscore("top", 3));

		highscores.removeFromHigh(low);
		// With low gone and the list highest first, index 0 is top, so only mid stays, renumbered
		// to rank 1.
		highscores.removeFromHigh(0);
		assertEquals(1, highscores.getHigh().size());
		assertEquals("mid", highscores.getHigh().get(0).getPlayerName());
		assertEquals(1, highscores.getHigh().get(0).getNumber());

		highscores.clearHighscore("highscores/highscores.txt");
		assertTrue(highscores.getHigh().isEmpty());
		assertEquals(0, Files.size(Path.of("highscores/highscores.txt")));
	}
}
