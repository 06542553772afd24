/*
 * Plays the current theme's background songs through one shared static MediaPlayer, moving to the
 * next song each time one finishes. Songs rotate through indices 0, 1, 2 and back to 0. stopMusic
 * releases the player and destroyMusic clears it and resets the rotation, so the next startMusic
 * begins with the first song.
 */
package com.belrivan.doodlehangmanff;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;

import org.cocos2d.nodes.CCDirector;

public class ESMusicPlayer extends Activity {
	private static MediaPlayer mpPlayer;
	public static boolean isReleased = true;
	/**
	 * Captured once, when the class is first loaded, from the Cocos2d director's activity.
	 */
	public static Context context = CCDirector.sharedDirector().getActivity();

	private static int arraySongsID[];
	private static int nSongCounter;

	public ESMusicPlayer() {
		loadThemeSongs();

	}

	private static int loadSongToPlay() {
		// The list is rebuilt before every pick, so a theme change takes effect on the next song.
		loadThemeSongs();
		int nSongResource = arraySongsID[nSongCounter];
		// The wrap at 2 fits three songs per theme: counter 2 returns the third song and resets to
		// 0.
		if (nSongCounter < 2) {
			nSongCounter++;			
		} else {
			nSongCounter = 0;
		}
		return nSongResource;

	}

	public static void loadThemeSongs() {

		switch (UltimateHangmanHDActivity.currentTheme.themeStyle) {
		case ThemeStyle.CLASSIC_THEME:
			arraySongsID = new int[] { R.raw.businesslounge, R.raw.reddragon,
					R.raw.whatchildisthis };
			break;

		case ThemeStyle.XMAS_THEME:
			arraySongsID = new int[] { R.raw.thefirstnoel,
					R.raw.twelvedaysofchristmas, R.raw.deckthehalls };
			break;

		case ThemeStyle.FLOWER_THEME:
			arraySongsID = new int[] { R.raw.midnightflowers, R.raw.emperor,
					R.raw.midnightflowers };
			break;

		case ThemeStyle.CHALK_THEME:
			arraySongsID = new int[] { R.raw.indianlounge, R.raw.citylights,
					R.raw.bluelounge };
			break;

		}

	}

	public static void startMusic() {
		if (mpPlayer == null) {
			// Create MediaPlayer
			mpPlayer = MediaPlayer.create(context, loadSongToPlay());

			mpPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer player) {
					player.release();
					mpPlayer = MediaPlayer.create(context, loadSongToPlay());
					mpPlayer.setOnCompletionListener(this);
					mpPlayer.start();

				}
			});

		}
		// After pauseMusic the player still exists but is not playing, so this resumes it.
		if (!mpPlayer.isPlaying()) {
			mpPlayer.start();
			isReleased = false;
		}
	}

	// To stop the music
	public static void stopMusic() {
		if (mpPlayer != null) {
			mpPlayer.stop();
			mpPlayer.reset();
			mpPlayer.release();
			isReleased = true;
		}
		destroyMusic();
	}

	// To pause the music
	public static void pauseMusic() {
		if (mpPlayer != null) {
			mpPlayer.pause();
		}
	}

	// To destroy the music
	public static void destroyMusic() {
		mpPlayer = null;
		nSongCounter = 0;
		isReleased = true;
	}

}
