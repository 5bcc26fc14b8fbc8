/*
 * Starts the game by loading the graphics and sound libraries, then creating the main frame. A
 * failed load is only reported, so the frame is built even without sounds or images.
 */
package game;

public class Main {
	public static Frame frame;

	public static void main(String[] args) {
		try {
			GraphicsLib.initGraphicsLib();
			SoundLib.initSoundLib();
		} catch (Exception e) {
			System.err
					.println("Noe gikk galt i initialiseringen av SoundLib eller GraphicsLib."
							+ e.getMessage());
		}

		frame = new Frame();
	}
}
