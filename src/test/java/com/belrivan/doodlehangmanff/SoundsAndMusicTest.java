package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundsAndMusicTest {
	private static final int[] EFFECTS = {R.raw.mouseclick, R.raw.magicwand, R.raw.magichit, R.raw.goldenmoment,
			R.raw.fpcongrats};

	/** Forgets the effects played so far. */
	private static void clearPlayed() throws Exception {
		Field pool = SoundEngine.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		shadowOf((SoundPool) pool.get(SoundEngine.sharedEngine())).clearPlayed();
	}

	/** True when the only effect played since clearPlayed is that one. */
	private static boolean playedOnly(int resId) throws Exception {
		for (int effect : EFFECTS)
			if (Host.played(effect) != (effect == resId))
				return false;
		return true;
	}

	/** The Looper's clock alone (the music's completion runs on it): the menu has no timer running. */
	private static void clock(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** On the players panel: the fruits category, Continue: the game screen. */
	private static void startGame() {
		shadowOf((ListView) Host.activity.findViewById(R.id.categoryList)).performItemClick(OnePlayerGameTest.FRUITS);
		Host.press("continuePlayCallBack");
		Host.idle(1);
	}

	/** Its letters, one of them after a wrong letter: the word is solved. */
	private static void solveWord() {
		Host.key(Globals.secretWord.charAt(0));
		Host.key(Host.wrongLetter());
		Host.solveWord();
		Host.idle(1);
	}

	@Test
	public void effectsFollowTheSoundsSettingAndMusicFollowsTheActivity() throws Exception {
		Host.start();

		// The Classic tracks in turn, each 5 s long, back to the first after the third.
		assertTrue(Host.playing(R.raw.businesslounge));
		clock(5);
		assertTrue(Host.playing(R.raw.reddragon));
		clock(5);
		assertTrue(Host.playing(R.raw.whatchildisthis));
		clock(5);
		assertTrue(Host.playing(R.raw.businesslounge));
		Host.pause();
		assertFalse(Host.music().isPlaying());
		Host.controller.resume();
		assertTrue(Host.playing(R.raw.businesslounge));

		clearPlayed();
		Host.press("playCallBack");
		assertTrue(playedOnly(R.raw.mouseclick));
		startGame();
		clearPlayed();
		Host.key(Globals.secretWord.charAt(0));
		assertTrue(playedOnly(R.raw.magicwand));
		clearPlayed();
		Host.key(Host.wrongLetter());
		assertTrue(playedOnly(R.raw.magichit));
		Host.solveWord();
		assertTrue(Host.played(R.raw.goldenmoment));
		Host.idle(1);
		while (Globals.Errors < 9)
			Host.key(Host.wrongLetter());
		clearPlayed();
		Host.key(Host.wrongLetter());
		assertTrue(playedOnly(R.raw.fpcongrats));

		// Sounds off (the options click is the last effect), then nothing plays.
		Host.press("playContinueCallBack");
		Host.press("LetMeOutCallBack");
		Host.idle(1);
		Host.press("optionsCallback");
		Host.press("soundsCallBack");
		clearPlayed();
		Host.press("optionsCallback");
		Host.idle(0.5);
		Host.press("playCallBack");
		startGame();
		solveWord();
		Host.loseGame();
		assertTrue(playedOnly(0));
	}
}
