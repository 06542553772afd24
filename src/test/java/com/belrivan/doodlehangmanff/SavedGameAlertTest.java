package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedGameAlertTest {
	/** 1 player, the Fruits category, Continue, from the open players panel. */
	static void playFruits() {
		Host.press("playMode1CallBack");
		shadowOf((ListView) Host.activity.findViewById(R.id.categoryList)).performItemClick(OnePlayerGameTest.FRUITS);
		Host.press("continuePlayCallBack");
		Host.idle(1);
	}

	/** A wrong letter, then the app is paused (the game is saved) and started again. */
	private static void saveAndRestart() {
		Host.key(Host.wrongLetter());
		SaveAndContinueTest.pause();
		assertEquals(1, SaveAndContinueTest.savedGames());
		SaveAndContinueTest.restart();
		assertEquals(17, UltimateHangmanHDActivity.currentLayer);
	}

	@Test
	public void newGameCancelAndBackClearTheSave() {
		Host.startOnePlayerGame(OnePlayerGameTest.FRUITS);
		saveAndRestart();
		Host.press("newGameCallback");
		assertEquals(0, SaveAndContinueTest.savedGames());
		playFruits();
		assertEquals(2, UltimateHangmanHDActivity.currentLayer);

		saveAndRestart();
		Host.press("cancelSavedGameCallBack");
		assertEquals(0, SaveAndContinueTest.savedGames());
		assertEquals(1, UltimateHangmanHDActivity.currentLayer);
		Host.press("playCallBack");
		playFruits();

		// Back on the saved-game alert (onKeyDown case 17) clears the save and closes the alert.
		saveAndRestart();
		Host.back();
		assertEquals(0, SaveAndContinueTest.savedGames());
		assertEquals(1, UltimateHangmanHDActivity.currentLayer);
		assertFalse(Host.shows("(continueSavedGameCallBack,"));
		Host.press("playCallBack");
		assertTrue(Host.shows("(playMode1CallBack,"));
	}
}
