package bravoBex;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores all the highscores.
 * 
 */
public class Highscores {
	
	
	private List<Highscore> high;
	private String sti = "highscores/highscores.txt"; //filpath


	/**
	 * Clears the highscore.
	 * @param filbane
	 */
	public void clearHighscore(String filbane) {
		high = new ArrayList<Highscore>();
		// Writes an empty file, so the cleared state persists.
		setHighscoreListToFile();
	}

	/**
	 * Constructor
	 */
	public Highscores() {
		high = new ArrayList<Highscore>();
		// Each line read goes through addToHigh, so entries are sorted and capped at 10 as they
		// load.
		getHighscoreFromFile(sti);
	}
	
	/**
	 * Adds a highscore to the list.
	 * @param high
	 */
	public void addToHigh(Highscore high) {
		this.high.add(high);
		// Sorting must come before trimming so that the lowest scores are the ones dropped.
		gnomesortHighscore();
		//highscore list is limited to 10 entries
		while(this.high.size() > 10) {
			this.high.remove(this.high.size()-1);
		}
		// The file is rewritten on every add.
		this.setHighscoreListToFile();
	}
	
	/**
	 * Removes certain highscore from list.
	 * @param high
	 */
	public void removeFromHigh(Highscore high){
		this.high.remove(high);
		gnomesortHighscore();
	}
	
	/**
	 * Removes certain highscore from list based on index.
	 * @param i
	 */
	public void removeFromHigh(int i){
		this.high.remove(i);
		gnomesortHighscore();
	}
	
	/**
	 * Getter for the highscore list.
	 * @return
	 */
	public List<Highscore> getHigh() {
		return high;
	}
	
	/**
	 * Rewrites, or makes the highscore file.
	 */
	public void setHighscoreListToFile() {
		try {
		BufferedWriter writer = new BufferedWriter(new FileWriter(sti));
		String temp = "";
		for(int i = 0; i < getHigh().size(); i++) {
			// The rank is taken from the list position, not the stored number, e.g. "1:Ann:500".
			temp = "" + (i+1) + ":" + getHigh().get(i).getPlayerName() + ":" + getHigh().get(i).getPlayerScore();
			writer.write(temp);
			writer.newLine();
		}
		writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Parses the highscore file to a list
	 * of highscore objects.
	 * @param filbane
	 */
	public void getHighscoreFromFile(String filbane) {
		BufferedReader br = null;
		try {
			FileReader fileReader = new FileReader(filbane);
			br = new BufferedReader(fileReader);
			String line = null;
			while((line = br.readLine()) != null) {
				addToHigh(new Highscore(line));
			}
			br.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sorts the list.
	 */
	public void gnomesortHighscore() {
		// Sorts by descending score. Ties are never swapped, so earlier entries stay ahead of
		// later ones with the same score.
		int i = 0;
		while(i < getHigh().size()) {
			if (i!=0 && (getHigh().get(i).getPlayerScore() > getHigh().get(i-1).getPlayerScore()) ) {
				Highscore temp = getHigh().get(i);
				getHigh().set(i, getHigh().get(i-1));
				getHigh().set(i-1, temp);
				// Steps back to keep moving the higher score left; at i == 0 the else branch
				// advances.
				i--;
			} else {
				i++;
			}
		}
		// Ranks are renumbered 1..n after every sort.
		for(int j = 0; j < getHigh().size(); j++) {
			getHigh().get(j).setNumber(j+1);
		}
	}

	/**
	 * Sorts the whole list using quicksort
	 * @param list the list for rearrangement
	 */
	private <T extends Comparable<T>> void quicksort(List<T> list){
		quicksortInternal(list, 0, list.size()-1);
	}

	/**
	 * Sorts the list using quicksort
	 * 
	 * @param tall the list for rearrangement
	 * @param left the leftmost index
	 * @param right the rightmost index
	 */
	private <T extends Comparable<T>> void quicksortInternal(List<T> tall, int left, int right) {
		int limLeft = left, limRight = right;
		// The middle element is the pivot. Left and right cross after partitioning, and each side
		// is recursed into only when it has more than one element.
		T pivot = tall.get((left+right)/2);
		
		while (left<=right) {
			while (tall.get(left).compareTo(pivot) < 0) {
				left += 1;
			}
			while (tall.get(right).compareTo(pivot) > 0) {
				right -= 1;
			}
			if (left<=right) {
				changePosition(tall,left, right);
				left += 1;
				right -= 1;
			}
		}
		
		// Recursive calls for the two parts
		if (limLeft < left-1) {
			quicksortInternal(tall, limLeft, left-1);
		}
		if (limRight > left) {
			quicksortInternal(tall, left, limRight);
		}
	}

	/**
	 * Switches the position of two objects, using their indexes.
	 * @param index1 index of first object
	 * @param index2 index of second object
	 */
	private <T> void changePosition(List<T> tall, int index1, int index2) {
		T temp = tall.get(index1);
		tall.set(index1, tall.get(index2));
		tall.set(index2, temp);
	}



}
