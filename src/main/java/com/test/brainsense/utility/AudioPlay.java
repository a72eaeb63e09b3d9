package com.test.brainsense.utility;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one raw sound on a loop while a headset is connected.
 */
public class AudioPlay {

	public static boolean isplayingAudio = false;
	private static MediaPlayer mediaPlayer;

	public static void playAudio(Context c, int id) {
		mediaPlayer = MediaPlayer.create(c, id);
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
		isplayingAudio = true;
	}

	/**
	 * This must follow playAudio, because the player is null before the first call. After release
	 * it cannot be stopped again.
	 */
	public static void stopAudio(BackgroundSound sound) {
		isplayingAudio = false;
		mediaPlayer.stop();
		mediaPlayer.release();
		sound.cancel(true);
	}
}
