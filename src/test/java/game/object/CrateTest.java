/*
 * Places crates in a playing window and steps it by hand, checking a TNT crate's countdown images
 * and timing, that its blast puts a neighbour on the short fuse, and that a nitro crate goes off
 * within seven steps.
 */
package game.object;

import static game.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import game.GraphicsLib;
import game.Window;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** TNT and nitro crates in a game that is playing, away from the player. */
class CrateTest {
	private Window window;

	@BeforeEach
	void play() {
		window = game.GameDriver.play(start());
	}

	private <T extends Crate> T add(T crate) {
		window.add(crate);
		// One step takes the crate into the window's objects, which the loops below test for.
		step(window, 1);
		return crate;
	}

	@Test
	void tntCountsDownThreeTwoOneThenExplodesAndSetsOffItsNeighbourOnTheShortFuse() {
		TntCrate tnt = add(new TntCrate(200, 420));
		TntCrate neighbour = add(new TntCrate(250, 420));
		assertSame(GraphicsLib.tntCrate, tnt.getImage());

		tnt.ignite(false);
		List<BufferedImage[]> shown = new ArrayList<>();
		int steps = 0;
		while (window.obj.contains(tnt) && steps < 200) {
			step(window, 1);
			steps++;
			// An image is recorded only when it changes, so the list reads as the sequence of
			// numbers shown.
			if (shown.isEmpty() || shown.get(shown.size() - 1) != tnt.getImage())
				shown.add(tnt.getImage());
		}
		assertEquals(List.of(GraphicsLib.tntCrateTimer3, GraphicsLib.tntCrateTimer2, GraphicsLib.tntCrateTimer1),
				shown);
		// The fuse is 90 steps, so the crate should leave between 85 and 95; the cap of 200 ends
		// the loop if it never explodes.
		assertTrue(steps >= 85 && steps <= 95, "exploded after " + steps + " steps");
		assertTrue(window.obj.stream().anyMatch(o -> o instanceof Explosion));

		// The neighbour, 50 pixels away, must already be ticking from the first blast.
		assertTrue(neighbour.isTicking());
		step(window, 7);
		assertFalse(window.obj.contains(neighbour), "the neighbour did not go off on the short fuse");
	}

	@Test
	void nitroGoesOffAlmostAtOnce() {
		NitroCrate nitro = add(new NitroCrate(200, 420));
		nitro.ignite(false);
		step(window, 7);
		assertFalse(window.obj.contains(nitro));
	}
}
