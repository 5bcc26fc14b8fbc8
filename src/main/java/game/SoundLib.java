/*
 * Holds the game's sound effects as static Sound objects and one current OGG music track.
 * initSoundLib must run before the effect fields are used. playMusic(name) replaces the track
 * while Frame.Music is on, and stopMusic plus playMusic() pause and resume it for muting.
 */
package game;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.newdawn.easyogg.OggClip;

public final class SoundLib {
	public static Sound takstein;
	public static Sound change1;
	public static Sound laser1;
	public static Sound explosion1;
	public static Sound explosion2;
	public static Sound explosion3;
	public static Sound explosion4;
	public static Sound gunshot1;
	public static Sound hit1;
	public static Sound hit2;
	
	/**
	 * Current music track; null when none is loaded, a load failed or it was flushed.
	 */
	public static OggClip music = null;
	
	public static void initSoundLib() throws Exception
	{
		// The second argument is how many copies can overlap; for example, gunshot1 can sound five
		// times at once.
		gunshot1 = new Sound("gunshot1.wav",5);
		explosion1 = new Sound("explosion1.wav",3);
		explosion2 = new Sound("explosion2.wav",3);
		explosion3 = new Sound("explosion3.wav",5);
		explosion4 = new Sound("explosion4.wav",1);
		hit1 = new Sound("hit1.wav",3);
		hit2 = new Sound("hit2.wav",1);
		laser1 = new Sound("laser1.wav",1);
	}

static public void playMusic(String name){
	if (Frame.Music)
	{
		// Close the previous track before loading a new one, so two tracks never loop together.
		if (music != null)
		{
			stopOgg(music);
			flushOgg(music);
			music = null;
		}
		try {
			music = loadOgg(name);
		} catch (FileNotFoundException e) {
			System.err.println("Music does not exist");
			e.printStackTrace();
		} catch (IOException e) {
			System.err.println("Hard drive failure or corrupt music");
			e.printStackTrace();
		}
		// If muted, the track is still loaded but left silent, so a later playMusic() can start
		// it.
		if (!Frame.Muted && music != null)
		{
			music.setGain(1.0f);
			loopOgg(music);
		}
	}
}
	
	/**
	 * Resumes the current track, for example after unmuting; it does nothing when no track is
	 * held.
	 */
	static public void playMusic(){
		if (music != null && Frame.Music)
		{
			loopOgg(music);
		}
	}
	
	/**
	 * false pauses and keeps the track for a later playMusic(); true closes it and drops the
	 * reference.
	 */
	static public void stopMusic(boolean flush){
		if (music != null)
		{
			stopOgg(music);
			if (flush)
			{
				flushOgg(music);
				music = null;
			}
		}
	}
	
	static public OggClip loadOgg(String name) throws FileNotFoundException, IOException{
		return new OggClip( new FileInputStream("sounds/"+name));
	}
	
	static public void playOgg(OggClip clip){
		clip.play();
	}
	
	static public void loopOgg(OggClip clip){
		clip.loop();
	}
	
	static public void stopOgg(OggClip clip){
		clip.stop();
	}
	static public void flushOgg(OggClip clip){
		clip.close();
	}
	
}
