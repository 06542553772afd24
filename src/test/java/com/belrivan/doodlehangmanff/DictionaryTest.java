/*
 * Loses a fruit game and opens the dictionary for the secret word. It checks that each of five
 * buttons starts a view intent ending in that word, then returns to the game-over screen.
 */
package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
	@Test
	public void showsTheWordWithFiveDictionariesThenGoesBackToTheGameOver() {
		Host.startOnePlayerGame(OnePlayerGameTest.FRUITS);
		Host.loseGame();
		String word = Globals.secretWord;
		assertTrue(Host.screen(), Host.shows("(playContinueCallBack,"));

		Host.press("playDictionaryCallBack");
		assertEquals(7, UltimateHangmanHDActivity.currentLayer);
		assertTrue(Host.screen(), Host.shows("CCLabel(\"" + word + "\")"));
		for (int i = 0; i < 5; i++) {
			// The selectors run from callGoUrl0 to callGoUrl4, and each started intent is popped
			// at once so the next check sees only its own.
			Host.press("callGoUrl" + i);
			Intent page = shadowOf(Host.activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			assertTrue(page.getDataString(), page.getDataString().endsWith(word));
		}

		Host.press("getPreviousScreen");
		assertEquals(9, UltimateHangmanHDActivity.currentLayer);
		assertTrue(Host.screen(), Host.shows("(playContinueCallBack,"));
	}
}
