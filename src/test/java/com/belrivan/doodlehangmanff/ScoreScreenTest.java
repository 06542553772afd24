/*
 * Gains a score with one right letter, loses the game, and opens the score table (layer 14) with
 * Continue. That screen shows the category name and the score. Renaming through the dialog then
 * updates the on-screen label and the name stored in the first row of the scorename table.
 */
package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScoreScreenTest {
	@Test
	public void showsTheTableAndStoresAChangedName() {
		Host.startOnePlayerGame(OnePlayerGameTest.FRUITS);
		Host.key(Globals.secretWord.charAt(0));
		// Kept before losing because the table's labels are checked against this value.
		int score = Globals.nScore;
		Host.loseGame();
		Host.press("playContinueCallBack");
		assertEquals(14, UltimateHangmanHDActivity.currentLayer);
		String labels = Host.labels();
		assertTrue(labels, labels.contains("Fruits & Veggies"));
		assertTrue(labels, labels.contains("Your Score" + score));
		assertTrue(Host.shows("(playAgainCallback,"));
		assertTrue(Host.shows("(LetMeOutCallBack,"));

		Host.press("changeNameCallback");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog's view is a LinearLayout whose second child is the name field.
		EditText name = (EditText) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(1);
		name.setText("Ann");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(0.5);
		assertTrue(Host.labels(), Host.labels().contains("Ann" + score));
		// The score just set sits at position 1, so that row holds the new name.
		Cursor c = SQLiteDB.db.rawQuery("SELECT name FROM scorename WHERE position=1", null);
		c.moveToFirst();
		assertEquals("Ann", c.getString(0));
		c.close();
	}
}
