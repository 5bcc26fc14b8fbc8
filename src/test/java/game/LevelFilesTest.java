/*
 * Loads each level file into a Level tied to a running window, steps it for two minutes of game
 * time, and checks that nothing reached stderr and that every kind listed for that level turned up
 * among the window's objects.
 */
package game;

import static game.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import game.object.Everything;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class LevelFilesTest {
	/** What each level's briefing announces, ending with its boss. */
	private static final Map<String, List<String>> KINDS = Map.of(
			"Bowserlevel", List.of("BackScroller", "Block", "FastBlock", "Hemmasoon", "Paratroopa", "Buzz",
					"EnemyProjectileBulletBill", "Bowser"),
			"Eggmanlevel", List.of("DeathEgg", "EnemyProjectileMeteor", "EnemyProjectileMeteor2", "Buzz",
					"BuzzSteril", "Harvester", "Metalsonic"),
			"Cortexlevel", List.of("TntCrate", "NitroCrate", "HealthFruit", "Cortex"),
			"Rektorlevel", List.of("NTNUBlock", "LabAss", "BuzzSteril", "Rektor"));

	@Test
	void eachLevelFileLoadsAndSpawnsEveryKindItNames() {
		Window window = play(start());
		for (String name : KINDS.keySet()) {
			String printed = printedOnStderr(() -> edt(() -> {
				Level level = new Level(name, window);
				// At 30 steps a second, 120 seconds come to 3600 steps.
				for (int i = 0; i < 30 * 120; i++) // two minutes
					level.step();
			}));
			assertEquals("", printed, name);
			step(window, 1); // the spawned objects join the window's
			Set<String> spawned = new HashSet<>();
			for (Everything o : window.obj)
				spawned.add(o.getClass().getSimpleName());
			// Kinds are matched by simple class name, so an instance of a subclass counts under
			// its own name, not the listed one.
			assertTrue(spawned.containsAll(KINDS.get(name)), name + " spawned " + spawned);
		}
	}
}
