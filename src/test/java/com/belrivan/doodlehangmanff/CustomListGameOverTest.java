/*
 * Plays a lost game from a custom word list. It checks that this game-over screen offers Play
 * again and Let me out but no dictionary, and that Let me out returns to the main menu.
 */
package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomListGameOverTest {
	@Test
	public void aLostCustomListGameOffersPlayAgainAndQuitToTheMenu() {
		Host.start();
		// The list goes straight into slot 0 of the database; no slot is clicked afterwards, yet
		// the secret word comes from it.
		SQLiteDB.saveWordList(SQLiteDB.db, 0, "Pets", "cat\ndog\n");
		Host.press("playCallBack");
		Host.press("playWordListCallBack");
		Host.press("continuePlayCallBack");
		Host.idle(1);
		assertEquals(2, UltimateHangmanHDActivity.currPlayMode);
		assertTrue(Globals.secretWord, Globals.secretWord.matches("cat|dog"));

		Host.loseGame();
		assertEquals(9, UltimateHangmanHDActivity.currentLayer);
		assertTrue(Host.screen(), Host.shows("(playAgainCallBack,"));
		assertTrue(Host.screen(), Host.shows("(LetMeOutCallBack,"));
		assertFalse(Host.screen(), Host.shows("(playDictionaryCallBack,"));
		assertEquals(10, OnePlayerGameTest.scoreAt(1));

		Host.press("LetMeOutCallBack");
		Host.idle(1);
		assertEquals(1, UltimateHangmanHDActivity.currentLayer);
		assertTrue(Host.screen(), Host.shows("MainMenuLayer"));
		assertTrue(Host.screen(), Host.shows("(playCallBack,"));
	}
}
