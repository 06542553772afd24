package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
public class SaveAndContinueTest {
	/** Android pauses the activity (Home, an incoming call): onPause runs through the lifecycle. */
	static void pause() {
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(Host.activity);
	}

	/**
	 * The next start of the app on the same data. On a device it is a fresh process (onDestroy
	 * ends it), so the game's statics are back at their first values, bOnCreate among them; the
	 * database stays.
	 */
	static void restart() {
		UltimateHangmanHDActivity.bOnCreate = true;
		Globals.bGameScreenShowed = false;
		Globals.secretWord = "";
		Globals.nScore = 0;
		Globals.Errors = 0;
		Globals.hitCounter = 0;
		Globals.numAnimation = 0;
		Globals.lettersPressed = new ArrayList<Integer>(Collections.nCopies(26, 26));
		Globals.positionWord = new ArrayList<Integer>(Collections.nCopies(14, 14));
		Host.start();
	}

	static int savedGames() {
		Cursor c = SQLiteDB.db.rawQuery("SELECT COUNT(*) FROM savegame", null);
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		return n;
	}

	static int alerts() {
		int n = 0;
		for (CCNode node : Host.nodes())
			if (node instanceof ExitAlertScreen)
				n++;
		return n;
	}

	static char hiddenLetter() {
		for (char c : Globals.secretWord.toCharArray())
			if (Globals.lettersPressed.get(c - 'a') == 26)
				return c;
		throw new AssertionError(Globals.secretWord);
	}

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
		ArrayList<Integer> shown = new ArrayList<Integer>(Globals.positionWord);

		pause();
		assertEquals(1, savedGames());
		restart();
		assertEquals(17, UltimateHangmanHDActivity.currentLayer);
		assertTrue(Host.screen(), Host.shows("(newGameCallback,") && Host.shows("(cancelSavedGameCallBack,"));

		Host.press("continueSavedGameCallBack");
		Host.idle(0.5);
		assertEquals(0, savedGames());
		assertEquals(2, UltimateHangmanHDActivity.currentLayer);
		assertEquals(word, Globals.secretWord);
		assertEquals(score, Globals.nScore);
		assertEquals(1, Globals.Errors);
		assertEquals(shown, Globals.positionWord);
		assertTrue(Host.labels(), Host.labels().contains(score + "" + right));
		assertFalse(Host.shows("(compareLetter" + (wrong - 'a') + "Callback,"));
		assertFalse(Host.shows("(compareLetter" + (right - 'a') + "Callback,"));
		String url = shadowOf(UltimateHangmanHDActivity.mWebView).getLastLoadedUrl();
		assertTrue(url, url.endsWith("/anim" + animation + "/animation1.html"));
		assertEquals(View.VISIBLE, UltimateHangmanHDActivity.mWebView.getVisibility());

		char next = hiddenLetter();
		int hits = word.length() - word.replace("" + next, "").length();
		Host.key(next);
		assertEquals(score + 15 * hits, Globals.nScore);
		Host.key(Host.wrongLetter());
		assertEquals(2, Globals.Errors);
		url = shadowOf(UltimateHangmanHDActivity.mWebView).getLastLoadedUrl();
		assertTrue(url, url.endsWith("/animation2.html"));

		// Back opens one alert, Back closes it, Back opens one again; Keep playing closes it.
		Host.back();
		assertEquals(1, alerts());
		Host.back();
		assertEquals(0, alerts());
		Host.back();
		assertEquals(1, alerts());
		Host.press("KeepPlayCallBack");
		Host.idle(0.5);
		assertEquals(0, alerts());
		assertEquals(2, UltimateHangmanHDActivity.currentLayer);
		Host.key(Host.wrongLetter());
		assertEquals(3, Globals.Errors);
	}
}
