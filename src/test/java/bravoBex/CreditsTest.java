/*
 * Checks the text form of credits: each person as name then roles joined by colons, with people
 * joined by vertical bars in a fixed order.
 */
package bravoBex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CreditsTest {
	@Test
	void givesEachPersonWithTheirRoles() {
		assertEquals("Kari Nordvik Holm:Programmer:Graphical engineer|Jon Eriksen:Programmer:Graphical engineer|"
				+ "Siri-Ann Haugland:Lead Illustrator:Level designer|Erik Solberg:Programmer|Ida Marie Strand:Programmer",
				new Credits(true).toString());
		// Built with false, the credits hold no one and print as an empty string.
		assertEquals("", new Credits(false).toString());

		Credit credit = new Credit("A", "Programmer");
		credit.addCred("Tester");
		assertEquals("A:Programmer:Tester", credit.toString());
	}
}
