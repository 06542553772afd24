package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedGameAlertTest {
	/** A wrong letter, then the app is paused (the game is saved) and started again. */
	private static void saveAndRestart() {
		Host.key(Host.wrongLetter());
		Host.pause();
		assertEquals(1, Host.savedGames());
		Host.restart();
		assertEquals(17, UltimateHangmanHDActivity.currentLayer);
	}

	@Test
	public void newGameCancelAndBackClearTheSave() {
		Host.startOnePlayerGame(OnePlayerGameTest.FRUITS);
		saveAndRestart();
		Host.press("newGameCallback");
		assertEquals(0, Host.savedGames());
		Host.playOnePlayer(OnePlayerGameTest.FRUITS);
		assertEquals(2, UltimateHangmanHDActivity.currentLayer);

		saveAndRestart();
		Host.press("cancelSavedGameCallBack");
		assertEquals(0, Host.savedGames());
		assertEquals(1, UltimateHangmanHDActivity.currentLayer);
		Host.press("playCallBack");
		Host.playOnePlayer(OnePlayerGameTest.FRUITS);

		// Back on the saved-game alert (onKeyDown case 17) clears the save and closes the alert.
		saveAndRestart();
		Host.back();
		assertEquals(0, Host.savedGames());
		assertEquals(1, UltimateHangmanHDActivity.currentLayer);
		assertFalse(Host.shows("(continueSavedGameCallBack,"));
		Host.press("playCallBack");
		assertTrue(Host.shows("(playMode1CallBack,"));
	}
}
