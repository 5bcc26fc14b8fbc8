package bravoBex;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds all the credits for the game.
 * 
 */
public class Credits {

	private List<Credit> creds;
	
	/**
	 * @return the creds
	 */
	public List<Credit> getCreds() {
		return creds;
	}

	/**
	 * Constructor
	 */
	public Credits() {
		creds = new ArrayList<Credit>();
	}
	
	/**
	 * Generates and populates the list of
	 * Credit objects if its not hidden.
	 * @param populate
	 */
	public Credits(boolean populate) {
		// With false the list stays empty, so toString returns "".
		if (!populate) {
			creds = new ArrayList<Credit>();
		} else {
			creds = new ArrayList<Credit>();
			creds.add(new Credit("Kari Nordvik Holm", "Programmer", "Graphical engineer"));
			creds.add(new Credit("Jon Eriksen", "Programmer", "Graphical engineer"));
			creds.add(new Credit("Siri-Ann Haugland", "Lead Illustrator", "Level designer"));
			creds.add(new Credit("Erik Solberg", "Programmer"));
			creds.add(new Credit("Ida Marie Strand", "Programmer"));
		}
	}
	
	@Override
	public String toString() {
		String string = "";
		// Joins entries with "|" and no leading separator, e.g. two credits give "a:X|b:Y:Z".
		for(int i = 0; i < creds.size(); i++) {
			if (i==0) {
				string+=creds.get(i).toString();
			} else {
				string+="|"+creds.get(i).toString();
			}
		}
		return string;
	}
}
