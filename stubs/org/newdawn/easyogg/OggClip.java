/*
 * Stand-in for the easyogg library's OggClip, which no package registry serves; it has only the
 * members the game calls. The Ogg Vorbis stream is decoded through the vorbisspi (jorbis) service
 * provider and played through a javax.sound.sampled Clip.
 */
package org.newdawn.easyogg;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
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
			AudioInputStream file = AudioSystem.getAudioInputStream(ogg);
			AudioFormat source = file.getFormat();
			AudioInputStream vorbis = new AudioInputStream(drained(file), source, AudioSystem.NOT_SPECIFIED);
			AudioFormat pcm = new AudioFormat(source.getSampleRate(), 16, source.getChannels(), true, false);
			byte[] data = AudioSystem.getAudioInputStream(pcm, vorbis).readAllBytes();
			clip = AudioSystem.getClip();
			clip.open(pcm, data, 0, data.length);
		} catch (UnsupportedAudioFileException | LineUnavailableException e) {
			throw new IOException(e);
		}
	}

	/**
	 * vorbisspi's converter takes one page out of its buffer per read and stops at the first end of
	 * file, losing the pages it still holds (a short file whole). Past the end this stream gives it
	 * one zero byte a read, so that it drains them up to the last page, where it closes the stream;
	 * as many reads as the file has bytes at most, for a file with no last page.
	 */
	private static InputStream drained(InputStream in) {
		return new FilterInputStream(in) {
			private long left;

			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				int n = super.read(b, off, len);
				if (n > 0) {
					left += n;
				}
				if (n >= 0 || left == 0) {
					return n;
				}
				left--;
				b[off] = 0;
				return 1;
			}
		};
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
