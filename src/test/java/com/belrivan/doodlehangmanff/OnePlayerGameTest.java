/*
 * Plays a one-player fruit game. It checks the category, the animation and web view after one
 * wrong letter, the scoring per letter and per solved word, the next word dealt after solving, and
 * the scores stored after losing.
 */
package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnePlayerGameTest {
	/**
	 * Position 13 of the category list, which is the fruit list of Vocabulary.
	 */
	static final int FRUITS = 13;

	static int scoreAt(int position) {
		Cursor c = SQLiteDB.db.rawQuery("SELECT score FROM scoreinfo WHERE position=" + position, null);
		c.moveToFirst();
		int score = c.getInt(0);
		c.close();
		return score;
	}

	@Test
	public void playsWordsOfThePickedCategoryUntilTheTenthError() {
		Host.startOnePlayerGame(FRUITS);
		assertTrue(Host.screen(), Host.shows("gamescreen/doodle/M_UHbackground"));
		assertEquals("Fruits & Veggies", Globals.categoryName);
		List<String> fruits = Arrays.asList(Vocabulary.getWordsList(FRUITS));
		String word = Globals.secretWord;
		assertTrue(word, fruits.contains(word));

		Host.key(Host.wrongLetter());
		assertEquals(1, Globals.Errors);
		assertEquals(0, Globals.nScore);
		String url = shadowOf(UltimateHangmanHDActivity.mWebView).getLastLoadedUrl();
		assertTrue(url, url.endsWith("/animation1.html"));
		assertEquals(View.VISIBLE, UltimateHangmanHDActivity.mWebView.getVisibility());

		char first = word.charAt(0);
		Host.key(first);
		// Counts how often the first letter occurs. For apple, removing a leaves pple, so 5 - 4 =
		// 1 hit and 15 points.
		int hits = word.length() - word.replace("" + first, "").length();
		assertEquals(15 * hits, Globals.nScore);
		assertTrue(Host.labels(), Host.labels().contains("" + first));

		Host.solveWord();
		// Scoring is 15 per letter plus 50 for the solved word, so banana gives 15 * 6 + 50 = 140.
		assertEquals(15 * word.length() + 50, Globals.nScore);
		// A second later a new word is dealt, and Errors and hitCounter are back at zero.
		Host.idle(1);
		assertEquals(0, Globals.Errors);
		assertEquals(0, Globals.hitCounter);
		assertTrue(fruits.contains(Globals.secretWord));

		int score = Globals.nScore;
		Host.loseGame();
		assertEquals(10, Globals.Errors);
		assertEquals(9, UltimateHangmanHDActivity.currentLayer);
		assertTrue(Host.labels(), Host.labels().contains(Globals.secretWord));
		assertEquals(score, scoreAt(1));
		assertEquals(10, scoreAt(2));
	}
}
