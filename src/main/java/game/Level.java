package game;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Loads a level, by spawning several objects
 * at a certain time.
 * 
 */
public class Level {

	private HashSet<Lurker> lurkers;
	private int timer = 0;
	private Window win;

	/**
	 * constructor
	 * @param level
	 * @param window
	 */
	public Level(String level, Window window){
		win = window;
		// Objects still on screen are removed before the new level is loaded.
		win.clearObjs();
		lurkers = new HashSet<Lurker>();
		try (BufferedReader reader = new BufferedReader(new FileReader("Levels/"+level))) {
			while(reader.ready()) {
				String line = reader.readLine();
				if (line != null) {
					// Removes all spaces and anything after "//", so a line that is only a comment
					// becomes empty and is skipped.
					line = line.replaceAll("( |//.*)","");
					if (!line.isEmpty()) {
						parseLine(line);
					}
				}
			}
		} catch (Exception e) {
			System.err.println("parselevel failed: "+e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Makes all the lurkers.
	 * @param line
	 */
	private void parseLine(String line){
		String[] parts = line.split(":");
		// A group line has exactly one '|', as "A#3|B#2:startTime:delay". Any other line is
		// "Name:y:startTime".
		if (parts[0].matches("[^\\|]*\\|[^\\|]*")) { //block of enemies
			List<String> list = new ArrayList<String>();
			String[] types = parts[0].split("\\|");
			// Delay is in whole seconds, e.g. start 2 and delay 1 with 5 enemies spawn them at 2,
			// 3, 4, 5 and 6 s.
			int delay = Integer.parseInt(parts[2]);
			double startTime = Double.parseDouble(parts[1]);
			for (int i=0; i < types.length; i++){//for all the types
				String[] nameAndCount = types[i].split("#"); //get the name...
				int count = Integer.parseInt(nameAndCount[1]); //...and the number of the type
				for(int j = 0; j < count; j++) { //add the right number of the type to the big list
					list.add(nameAndCount[0]);
				}
			}
			//now we have a list of all the enemies that are to be spawned,
			//and the next step is to spawn them in random order
			//by taking a random one from the list each time
			int i = 0;
			while (list.size() > 0) { //as long as there are items to be added
				String s = list.remove((int) (Math.random()*list.size())); //this line will remove the random item from the list
				// Group members get a random y from 40 to 419.
				Lurker o = new Lurker(s,40+(int)(Math.random()*380),startTime+i*delay, win); //and add the random one
				lurkers.add(o);
				i++;
			}
		} else {
			Lurker o = new Lurker(parts[0],Integer.parseInt(parts[1]),Double.parseDouble(parts[2]), win);
			lurkers.add(o);
		}
	}
	
	/**
	 * Clears the level.
	 */
	public void clearLevel(){
		lurkers = new HashSet<Lurker>();
	}

	/**
	 * Takes a step.
	 */
	public void step() {
		for(Lurker o : lurkers) {
			o.step(timer);
		}
		// One step is one timer tick, and Lurker converts seconds at 30 steps per second.
		timer++;
	}

}
