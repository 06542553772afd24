/*
 * Checks the in-game exit alert. A pause saves the game, keys are ignored and the web view is
 * hidden while the alert shows, Keep playing restores play with the errors intact, and Let me out
 * deletes the saved game.
 */
package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitAlertTest {
	@Test
	public void keepPlayingGoesOnAndLetMeOutLeavesWithoutASave() {
		Host.startOnePlayerGame(OnePlayerGameTest.FRUITS);
		Host.key(Host.wrongLetter());
		// The app is paused (the game is saved) and comes back to the game.
		Host.pause();
		Host.controller.resume();
		assertEquals(1, Host.savedGames());

		Host.press("mainMenuCallback");
		assertEquals(1, Host.alerts());
		assertEquals(8, UltimateHangmanHDActivity.currentLayer);
		assertEquals(View.INVISIBLE, UltimateHangmanHDActivity.mWebView.getVisibility());
		char right = Host.hiddenLetter();
		Host.key(right);
		// The letter pressed under the alert scores nothing, yet it is not used up: the same key
		// scores once the alert closes.
		assertEquals(0, Globals.nScore);

		Host.press("KeepPlayCallBack");
		Host.idle(0.5);
		assertEquals(0, Host.alerts());
		assertEquals(2, UltimateHangmanHDActivity.currentLayer);
		assertEquals(View.VISIBLE, UltimateHangmanHDActivity.mWebView.getVisibility());
		assertEquals(1, Globals.Errors);
		Host.key(right);
		assertTrue(Globals.nScore > 0);

		Host.press("mainMenuCallback");
		assertEquals(1, Host.alerts());
		Host.press("LetMeOutCallBack");
		assertEquals(1, UltimateHangmanHDActivity.currentLayer);
		assertTrue(Host.screen(), Host.shows("M_UHmainScreen.jpg"));
		assertFalse(Host.shows("(continueSavedGameCallBack,"));
		// Let me out has deleted the save, which is why the main menu shows no continue button.
		assertEquals(0, Host.savedGames());
		// Nothing is left to save when the app is paused now.
		Host.pause();
		assertEquals(0, Host.savedGames());
	}
}
