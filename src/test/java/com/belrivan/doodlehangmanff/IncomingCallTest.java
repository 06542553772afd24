/*
 * Simulates a ringing phone during a one-player game and checks that the game is saved at once and
 * the music stops.
 */
package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
	@Test
	public void aRingingCallSavesTheGameAndPausesTheMusic() throws Exception {
		Host.startOnePlayerGame(OnePlayerGameTest.FRUITS);
		Host.key(Host.wrongLetter());
		assertTrue(Host.music().isPlaying());
		TelephonyManager phone = (TelephonyManager) Host.activity.getSystemService(Context.TELEPHONY_SERVICE);
		// No idle follows this call: the save and the stopped music are expected as soon as the
		// call state changes.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "");
		Cursor saved = SQLiteDB.getSavedStats(SQLiteDB.db);
		assertTrue(saved.moveToFirst());
		// Column 6 holds the secret word, and column 2 reads 1 after the single wrong letter.
		assertEquals(Globals.secretWord, saved.getString(6));
		assertEquals(1, saved.getInt(2));
		saved.close();
		assertFalse(Host.music().isPlaying());
	}
}
