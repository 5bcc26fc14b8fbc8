package bravoBex;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the credit of one person; name and
 * what they got credit for.
 * 
 */
public class Credit {
	
	private String name;
	private List<String> credFor;
	
	/**
	 * constructor
	 * @param personName
	 * @param role
	 */
	public Credit(String personName, String role) {
		// Starts with exactly one role; addCred can append more later.
		name = personName;
		credFor = new ArrayList<String>();
		credFor.add(role);
	}
	
	/**
	 * Constructor
	 * @param personName
	 * @param role1
	 * @param role2
	 */
	public Credit(String personName, String role1, String role2) {
		name = personName;
		credFor = new ArrayList<String>();
		credFor.add(role1);
		credFor.add(role2);
	}
	
	/**
	 * Adds another credit.
	 * @param role
	 */
	public void addCred(String role) {
		credFor.add(role);
	}
	
	@Override
	public String toString() {
		// Produces "name:role1:role2...", e.g. a person with roles A and B gives "name:A:B". A
		// name or role containing ':' cannot be told apart from the separator.
		String string = "";
		string+=name;
		for(int i = 0; i < credFor.size(); i++) {
			string+=":"+credFor.get(i);
		}
		return string;
	}
}
