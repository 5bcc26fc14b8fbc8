/*
 * Holds one scheduled spawn: a kind name, a y position, and a start time converted to steps. The
 * level calls step with its step counter on each tick. The first call where the counter passes the
 * start step builds the matching object, adds it to the window, and marks the lurker as used, so
 * it never fires again.
 */
package game;

import game.object.BackScroller;
import game.object.Block;
import game.object.Bowser;
import game.object.Buzz;
import game.object.BuzzSteril;
import game.object.Cortex;
import game.object.DeathEgg;
import game.object.EnemyProjectileBulletBill;
import game.object.EnemyProjectileMeteor;
import game.object.EnemyProjectileMeteor2;
import game.object.Everything;
import game.object.FastBlock;
import game.object.Harvester;
import game.object.HealthFruit;
import game.object.Hemmasoon;
import game.object.LabAss;
import game.object.Metalsonic;
import game.object.NTNUBlock;
import game.object.NitroCrate;
import game.object.Paratroopa;
import game.object.Rektor;
import game.object.TntCrate;

/**
 * Lurkes, and spawns the stuff at the right times.
 * 
 */
public class Lurker {
	
	private String kind;
	private int y;
	/**
	 * Spawn moment in game steps, not seconds.
	 */
	private int time;
	private Window win;
	/**
	 * True until the lurker has fired once.
	 */
	private boolean unused;

	/**
	 * Constructor
	 * @param kind
	 * @param ypos
	 * @param startTime
	 * @param window
	 */
	public Lurker(String kind, int ypos, double startTime, Window window){
		this.kind = kind;
		win = window;
		y = ypos;
		// At 30 steps per second, a startTime of 2.5 gives 75.
		time = (int) Math.round(startTime*30); // seconds to steps
		unused = true;
	}
	
	/**
	 * Takes one step to check if it should spawn
	 * @param currentTime
	 */
	public void step(int currentTime) {
		// The test is strict, so a time of 75 spawns when the counter reaches 76, and a time of 0
		// spawns on the second step.
		if (unused && currentTime > time) {
			Everything o = null;
			// Most kinds enter at x 660, just past the right edge of the 640-wide screen. Cortex,
			// DeathEgg, Metalsonic, Rektor and Harvester use other x values, and Buzz uses half of
			// y.
			if (kind.equals("Hemmasoon"))
				o = new Hemmasoon(660, y);
			if (kind.equals("Bowser"))
				o = new Bowser(660, y);
			if (kind.equals("Cortex"))
				o = new Cortex(700, y);
			if (kind.equals("Paratroopa"))
				o = new Paratroopa(660, y);
			if (kind.equals("TntCrate"))
				o = new TntCrate(660, y);
			if (kind.equals("NitroCrate"))
				o = new NitroCrate(660, y);
			if (kind.equals("Meteor"))
				o = new EnemyProjectileMeteor(y, 0.0);
			if (kind.equals("Meteor2"))
				o = new EnemyProjectileMeteor2(y, 0.0);
			if (kind.equals("DeathEgg"))
				o = new DeathEgg(640, y);
			if (kind.equals("Metalsonic"))
				o = new Metalsonic(650, y);
			if (kind.equals("Buzz"))
				o = new Buzz(660, y/2);
			if (kind.equals("Block"))
				o = new Block(660, y);
			if (kind.equals("Harvester"))
				o = new Harvester(10, y);
			if (kind.equals("FastBlock"))
				o = new FastBlock(660, y);
			if (kind.equals("NTNUBlock"))
				o = new NTNUBlock(660, y);
			if (kind.equals("LabAss"))
				o = new LabAss(660, y);
			if (kind.equals("BuzzSteril"))
				o = new BuzzSteril(660, y);
			if (kind.equals("BulletBill")) {
				o = new EnemyProjectileBulletBill(660, y);
				((EnemyProjectileBulletBill)o).setDirection(Math.PI); //flies to the left
			}
			if (kind.equals("Rektor"))
				o = new Rektor(650, y);
			if (kind.equals("BackScroller"))
				o = new BackScroller(660, y);
			if (kind.equals("HealthFruit"))
				o = new HealthFruit(660,y);
			// o stays null when the kind matches no name, and then nothing is added.
			if (o != null) {
				win.add(o);
			}
			// Cleared even when nothing was spawned, so a misspelled kind is tried only once.
			unused = false;
		}
	}

}
