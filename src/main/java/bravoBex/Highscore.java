package bravoBex;

/**
 * Stores data about a highscore. The player's name
 * and the score.
 * 
 */
public class Highscore {

	private String playerName;
	private int playerScore;
	private int number;
	
	
	
	/**
	 * Constructor
	 * @param currentName
	 * @param currentScore
	 */
	public Highscore(String currentName, int currentScore) {
		playerName = currentName;
		playerScore = currentScore;
		// Rank is set later by Highscores when the list is re-sorted.
		number = 0;
	}
	
	/**
	 * Constructor
	 * @param fromFile
	 */
	public Highscore(String fromFile) {
		// Expects the "rank:name:score" form that Highscores writes, e.g. "3:Ann:500". Fewer than
		// three fields throws ArrayIndexOutOfBoundsException, and a non-numeric rank or score
		// throws NumberFormatException.
		String[] stringArray = fromFile.split(":");
		number = Integer.parseInt(stringArray[0]);
		playerName = stringArray[1];
		playerScore = Integer.parseInt(stringArray[2]);
	}
	
	/**
	 * Getter for playerName
	 * @return
	 */
	public String getPlayerName() {
		return playerName;
	}
	
	/**
	 * Getter for playerScore
	 * @return
	 */
	public int getPlayerScore() {
		return playerScore;
	}

	/**
	 * @return the number
	 */
	public int getNumber() {
		return number;
	}

	/**
	 * @param number the number to set
	 */
	public void setNumber(int number) {
		this.number = number;
	}
	
	
	
}
