/*
 * Plays one wrong and one right letter in a one-player fruits game, pauses so the game is saved,
 * restarts, and continues the save. It then checks that the word, score, error count, revealed
 * positions and hangman animation all come back as they were. Play then goes on from that state,
 * and Back toggles the exit alert. Game state is read straight from the static fields of Globals
 * and UltimateHangmanHDActivity.
 */
package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveAndContinueTest {
	@Test
	public void pausedGameContinuesOnTheNextStart() {
		Host.startOnePlayerGame(OnePlayerGameTest.FRUITS);
		String word = Globals.secretWord;
		char wrong = Host.wrongLetter();
		char right = word.charAt(0);
		Host.key(wrong);
		Host.key(right);
		int score = Globals.nScore;
		int animation = Globals.numAnimation;
		// Copied into a new list so the later comparison is against the values from before the
		// pause, not the same list object.
		ArrayList<Integer> shown = new ArrayList<Integer>(Globals.positionWord);

		Host.pause();
		assertEquals(1, Host.savedGames());
		Host.restart();
		// Layer 17 is the saved-game alert shown at start, offering New game, Cancel and Continue.
		assertEquals(17, UltimateHangmanHDActivity.currentLayer);
		assertTrue(Host.screen(), Host.shows("(newGameCallback,") && Host.shows("(cancelSavedGameCallBack,"));

		Host.press("continueSavedGameCallBack");
		Host.idle(0.5);
		assertEquals(0, Host.savedGames());
		assertEquals(2, UltimateHangmanHDActivity.currentLayer);
		assertEquals(word, Globals.secretWord);
		assertEquals(score, Globals.nScore);
		// Only the wrong letter counts as an error; the right one adds none.
		assertEquals(1, Globals.Errors);
		assertEquals(shown, Globals.positionWord);
		assertTrue(Host.labels(), Host.labels().contains(score + "" + right));
		// Letter keys already used stay removed after continuing, whether the guess was wrong or
		// right.
		assertFalse(Host.shows("(compareLetter" + (wrong - 'a') + "Callback,"));
		assertFalse(Host.shows("(compareLetter" + (right - 'a') + "Callback,"));
		String url = shadowOf(UltimateHangmanHDActivity.mWebView).getLastLoadedUrl();
		// With one error the restored hangman is on its first frame, in the animation folder saved
		// at pause.
		assertTrue(url, url.endsWith("/anim" + animation + "/animation1.html"));
		assertEquals(View.VISIBLE, UltimateHangmanHDActivity.mWebView.getVisibility());

		char next = Host.hiddenLetter();
		// Occurrences of the letter: for "banana" and 'a', 6 - 3 = 3, so the score should rise by
		// 45.
		int hits = word.length() - word.replace("" + next, "").length();
		Host.key(next);
		assertEquals(score + 15 * hits, Globals.nScore);
		Host.key(Host.wrongLetter());
		assertEquals(2, Globals.Errors);
		url = shadowOf(UltimateHangmanHDActivity.mWebView).getLastLoadedUrl();
		// The second error moves the hangman to its second frame.
		assertTrue(url, url.endsWith("/animation2.html"));

		// Back opens one alert, Back closes it, Back opens one again; Keep playing closes it.
		Host.back();
		assertEquals(1, Host.alerts());
		Host.back();
		assertEquals(0, Host.alerts());
		Host.back();
		assertEquals(1, Host.alerts());
		Host.press("KeepPlayCallBack");
		Host.idle(0.5);
		assertEquals(0, Host.alerts());
		assertEquals(2, UltimateHangmanHDActivity.currentLayer);
		Host.key(Host.wrongLetter());
		assertEquals(3, Globals.Errors);
	}
}
