/*
 * Plays short sound effects from files under sounds/ by rotating through a fixed set of clips.
 * Each play or loop uses the clip at counter, then moves counter on, wrapping to 0.
 */
package game;

import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Holds several clips of the same sound and plays them in turn, so a sound
 * can start again before the previous one has finished.
 */
public class Sound {
	private Clip[] clips;
	/**
	 * counter is the next clip to use; buffers is the clip count and must be at least 1, or play
	 * and loop index an empty array.
	 */
	private int counter = 0, buffers;

	public Sound(String name, int buf) throws LineUnavailableException,
			UnsupportedAudioFileException, IOException {
		buffers = buf;
		clips = new Clip[buffers];
		File soundFile = new File("sounds/" + name);
		// Each clip gets its own stream and line, because an opened Clip holds its own copy of the
		// data.
		for (int i = 0; i < buffers; i++) {
			try (AudioInputStream sound = AudioSystem
					.getAudioInputStream(soundFile)) {
				DataLine.Info info = new DataLine.Info(Clip.class, sound
						.getFormat());
				clips[i] = (Clip) AudioSystem.getLine(info);
				clips[i].open(sound);
			}
		}
	}

	public void loop() {
		clips[counter].stop();
		clips[counter].setFramePosition(0);
		clips[counter].loop(Clip.LOOP_CONTINUOUSLY);

		// With 3 buffers the clips used are 0, 1, 2, 0, and so on.
		counter++;
		if (counter >= buffers)
			counter = 0;
	}

	public void play() {
		if (Frame.Muted) {
			System.err
					.println("Bruk en \"if (!Frame.Muted)\" foran hver lyd!");
		}

		// Stop and rewind first, so a clip still playing from an earlier call restarts from the
		// beginning.
		clips[counter].stop();
		clips[counter].setFramePosition(0);
		clips[counter].start();
		counter++;
		if (counter >= buffers)
			counter = 0;
	}

	/**
	 * Stops every clip but leaves counter unchanged.
	 */
	public void stop() {
		for (int i = 0; i < buffers; i++) {
			clips[i].stop();
		}
	}
}
