/*
 * Stand-in for the easyogg library's OggClip, which no package registry serves; it has only the
 * members the game calls. The Ogg Vorbis stream is decoded through the vorbisspi (jorbis) service
 * provider and played through a javax.sound.sampled Clip.
 */
package org.newdawn.easyogg;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class OggClip {
	private final Clip clip;

	/**
	 * Decodes the whole stream and opens a clip holding it; the stream is closed.
	 */
	public OggClip(InputStream in) throws IOException {
		try (InputStream ogg = new BufferedInputStream(in)) {
			AudioInputStream vorbis = AudioSystem.getAudioInputStream(ogg);
			AudioFormat source = vorbis.getFormat();
			AudioFormat pcm = new AudioFormat(source.getSampleRate(), 16, source.getChannels(), true, false);
			byte[] data = AudioSystem.getAudioInputStream(pcm, vorbis).readAllBytes();
			clip = AudioSystem.getClip();
			clip.open(pcm, data, 0, data.length);
		} catch (UnsupportedAudioFileException | LineUnavailableException e) {
			throw new IOException(e);
		}
	}

	/** Plays once from the current position. */
	public void play() {
		clip.start();
	}

	/** Plays over and over from the current position, so it resumes where stop left it. */
	public void loop() {
		clip.loop(Clip.LOOP_CONTINUOUSLY);
	}

	/** Stops and keeps the position. */
	public void stop() {
		clip.stop();
	}

	public void close() {
		clip.close();
	}

	/**
	 * Sets the volume, 1 being full volume and 0 silence.
	 */
	public void setGain(float gain) {
		if (clip.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
			FloatControl control = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
			float decibels = (float) (20 * Math.log10(gain));
			control.setValue(Math.max(control.getMinimum(), Math.min(control.getMaximum(), decibels)));
		}
	}
}
