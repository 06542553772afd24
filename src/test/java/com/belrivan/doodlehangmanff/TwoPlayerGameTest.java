package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwoPlayerGameTest {
	/** Presses the letter keys of the word-entry screen (they start no timer: a short idle). */
	private static void type(String letters) {
		for (char c : letters.toCharArray())
			Host.press("addLetter" + (c - 'a') + "Callback", 0.1);
	}

	private static boolean done() {
		return Host.shows("(enteredWordCallback,");
	}

	private static String lastUrl() {
		return shadowOf(UltimateHangmanHDActivity.mWebView).getLastLoadedUrl();
	}

	@Test
	public void playersTypeAndGuessInTurnsUntilTheTenthError() {
		Host.start();
		Theme theme = UltimateHangmanHDActivity.currentTheme;
		Host.press("playCallBack");
		Host.press("playMode2CallBack");
		Host.press("continuePlayCallBack");
		Host.idle(1);
		assertEquals(11, UltimateHangmanHDActivity.currentLayer);
		assertTrue(Host.screen(), Host.shows(theme.player2Text));
		assertFalse(Host.shows("(deleteLetterCallback,"));

		// Done shows from the third letter on; Delete takes the last letter away.
		type("ca");
		assertEquals("ca", Host.labels());
		assertTrue(Host.shows("(deleteLetterCallback,"));
		assertFalse(done());
		type("r");
		assertTrue(done());
		Host.press("deleteLetterCallback");
		assertEquals("ca", Host.labels());
		assertFalse(done());
		type("t");
		assertTrue(done());

		// Done opens the alert; "No, I'm not" goes back to typing.
		Host.press("enteredWordCallback");
		assertEquals(13, UltimateHangmanHDActivity.currentLayer);
		assertTrue(Host.screen(), Host.shows(theme.exitEnteringWord));
		Host.press("KeepScreenCallBack");
		Host.idle(0.5);
		assertFalse(Host.screen(), Host.shows(theme.exitEnteringWord));
		assertEquals(11, UltimateHangmanHDActivity.currentLayer);
		type("s");
		Host.press("deleteLetterCallback");
		assertEquals("cat", Host.labels());

		// Back closes the alert too (onKeyDown case 13).
		Host.press("enteredWordCallback");
		Host.back();
		assertFalse(Host.screen(), Host.shows(theme.exitEnteringWord));
		assertEquals(11, UltimateHangmanHDActivity.currentLayer);

		// "Let's do": the other player guesses the hidden word.
		Host.press("enteredWordCallback");
		Host.press("LetsDoCallBack");
		Host.idle(1);
		assertEquals(12, UltimateHangmanHDActivity.currentLayer);
		assertTrue(Host.screen(), Host.shows(theme.player1TurnText));
		assertEquals("", Host.labels());
		Host.press("compareLetter25Callback", 0.1);
		assertEquals(1, Globals.Errors);
		assertTrue(lastUrl(), lastUrl().endsWith("/anim1/animation1.html"));
		Host.press("compareLetter0Callback", 0.1);
		assertEquals("a", Host.labels());
		assertEquals(1, Globals.Errors);
		// Main menu, then Keep playing: the hidden word stays to be guessed.
		Host.press("mainMenuCallback");
		Host.press("KeepPlayCallBack");
		Host.idle(0.5);
		assertEquals(0, Host.alerts());
		Host.press("compareLetter2Callback", 0.1);
		Host.press("compareLetter19Callback", 0.1);
		assertEquals("cat", Host.labels());

		// Solved: after two seconds the turn passes and the guesser types a word.
		Host.idle(2.5);
		assertEquals(11, UltimateHangmanHDActivity.currentLayer);
		assertEquals(0, Globals.Errors);
		assertEquals(View.INVISIBLE, UltimateHangmanHDActivity.mWebView.getVisibility());
		assertTrue(Host.screen(), Host.shows(theme.player1Text));
		assertFalse(Host.shows(theme.player2Text));

		// At most 14 letters.
		type("abcdefghijklmno");
		assertEquals("abcdefghijklmn", Host.labels());
		Host.press("enteredWordCallback");
		Host.press("LetsDoCallBack");
		Host.idle(1);
		assertTrue(Host.screen(), Host.shows(theme.player2TurnText));

		// Ten errors: the word is shown, the word's maker wins, Play again and Quit show.
		for (char c = 'z'; Globals.Errors < 10; c--)
			Host.press("compareLetter" + (c - 'a') + "Callback", 0.1);
		assertEquals(9, UltimateHangmanHDActivity.currentLayer);
		assertTrue(lastUrl(), lastUrl().endsWith("/anim2/animation10.html"));
		assertEquals("abcdefghijklmn", Host.labels());
		assertTrue(Host.screen(), Host.shows(theme.imgP1Won));
		assertFalse(Host.shows(theme.imgP2Won));
		assertFalse(Host.shows("(compareLetter0Callback,"));
		assertTrue(Host.shows("(LetMeOutCallBack,"));

		// Play again: a new game, the first player's word entry again.
		Host.press("playAgainCallback");
		Host.idle(1);
		assertEquals(11, UltimateHangmanHDActivity.currentLayer);
		assertEquals(0, Globals.Errors);
		assertTrue(Host.screen(), Host.shows(theme.player2Text));
		assertFalse(Host.shows(theme.imgP1Won));
		assertTrue(lastUrl(), lastUrl().endsWith("/none.html"));
		type("o");
		assertEquals("o", Host.labels());
	}
}
