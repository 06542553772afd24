/*
 * Walks the custom word-list editor end to end. The eight slots start Empty, and the name and
 * words fields filter what is typed. Save refuses a blank name or fewer than two words, a good
 * save lands in the wordlist table in lowercase, Clear removes a slot's row, and a saved list is
 * played.
 */
package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomListTest {
	static final String TOO_FEW = "You need to add two words or more with at least 3 characters at each word";

	private static ListView list() {
		return (ListView) Host.activity.findViewById(R.id.listView);
	}

	/** The label of a slot in the list on screen. */
	private static String slot(int position) {
		return (String) list().getAdapter().getItem(position);
	}

	/** The name and words stored for a slot, "|" between them; "" when no row. */
	private static String stored(int position) {
		Cursor c = SQLiteDB.db.rawQuery("SELECT name, words FROM wordlist WHERE position=?",
				new String[] {"" + position});
		String row = c.moveToFirst() ? c.getString(0) + "|" + c.getString(1) : "";
		c.close();
		return row;
	}

	/** Sets the words with the cursor at their end, presses Enter and gives the words after it. */
	private static String enter(String text) {
		words().setText(text);
		// The cursor goes to the end so that Enter acts after the typed word; the words field
		// checks the line on Enter, as the toasts below show.
		words().setSelection(words().length());
		words().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		return words().getText().toString();
	}

	/** Picks the slot in the list and opens Edit: the name and words fields show. */
	private static void edit(int position) {
		shadowOf(list()).performItemClick(position);
		Host.press("editListCallBack");
		Host.idle(0.3);
		assertEquals(16, UltimateHangmanHDActivity.currentLayer);
		assertEquals(View.VISIBLE, ((View) name().getParent()).getVisibility());
	}

	private static EditText name() {
		return (EditText) Host.activity.findViewById(R.id.editName2);
	}

	private static EditText words() {
		return (EditText) Host.activity.findViewById(R.id.editList2);
	}

	@Test
	public void editsSavesCleansAndPlaysAList() {
		Host.start();
		Host.press("playCallBack");
		// Tapped again and then left for one player, the list mode leaves no clear or edit button.
		Host.press("playWordListCallBack");
		Host.press("playWordListCallBack");
		Host.press("playMode1CallBack");
		assertFalse(Host.screen(), Host.shows("(clearListCallBack,") || Host.shows("(editListCallBack,"));
		Host.press("playWordListCallBack");
		assertEquals(View.VISIBLE, list().getVisibility());
		assertEquals(8, list().getAdapter().getCount());
		for (int i = 0; i < 8; i++)
			assertEquals("Empty", slot(i));
		Host.press("continuePlayCallBack");
		assertEquals("List is Empty", ShadowToast.getTextOfLatestToast());
		assertEquals(1, UltimateHangmanHDActivity.currentLayer);

		edit(2);
		name().setText("My pets");
		// Text holding a space is refused whole, which leaves the field empty.
		assertEquals("", name().getText().toString());
		assertEquals("ox", enter("ox"));
		assertEquals("the word must have 3 chars at least ", ShadowToast.getTextOfLatestToast());
		// This text is refused outright as well, which leaves the words field empty.
		words().setText("cat 1");
		assertEquals("", words().getText().toString());
		// Hippopotamuses is 14 letters, and with an x it is 15, one past the limit, so Enter
		// leaves the text as typed and shows the toast.
		assertEquals("Hippopotamuses" + "x", enter("Hippopotamuses" + "x"));
		assertEquals("Game only accepts 14 chars per line", ShadowToast.getTextOfLatestToast());
		// An accepted word gets a newline after it from Enter.
		assertEquals("Cat\n", enter("Cat"));
		Host.press("saveListCallBack");
		assertEquals("The Name List Field is empty", ShadowToast.getTextOfLatestToast());
		name().setText("PetsOfTheFarmAndHouse");
		// Only the first 15 characters are kept, which gives PetsOfTheFarmAn.
		assertEquals("PetsOfTheFarmAn", name().getText().toString());
		Host.press("saveListCallBack");
		assertEquals(TOO_FEW, ShadowToast.getTextOfLatestToast());
		// After the refused save, the row for slot 2 holds an empty name and empty words.
		assertEquals("|", stored(2));
		assertEquals(16, UltimateHangmanHDActivity.currentLayer);

		words().append("Dog");
		Host.press("saveListCallBack");
		// Cat and Dog are stored in lowercase with a newline between them and none after, and the
		// save closes the editor back to layer 1.
		assertEquals("PetsOfTheFarmAn|cat\ndog", stored(2));
		assertEquals("PetsOfTheFarmAn", slot(2));
		assertEquals(1, UltimateHangmanHDActivity.currentLayer);
		assertEquals(View.INVISIBLE, ((View) name().getParent()).getVisibility());

		edit(5);
		name().setText("Fruits");
		words().setText("fig\nkiwi\n");
		Host.press("saveListCallBack");
		assertEquals("Fruits", slot(5));
		// Clear acts on slot 5, the one opened for edit, and deletes its row rather than blanking
		// it, so stored returns an empty string.
		Host.press("clearListCallBack");
		assertEquals("Empty", slot(5));
		assertEquals("", stored(5));

		// Slot 2 is picked again so that Continue plays its two words.
		shadowOf(list()).performItemClick(2);
		Host.press("continuePlayCallBack");
		Host.idle(1);
		assertTrue(Host.screen(), Host.shows("GameScreenLayer"));
		assertTrue(Globals.secretWord, Globals.secretWord.matches("cat|dog"));
	}
}
