package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashThenMainMenuWithTheThemeMusic() throws Exception {
		Host.launch();
		assertTrue(Host.screen(), Host.shows("SplashScreen.png"));
		Host.idle(4);
		assertTrue(Host.screen(), Host.shows("M_UHmainScreen.jpg"));
		for (String item : new String[] {"playCallBack", "optionsCallback", "creditsCallback", "privacyCallBack"})
			assertTrue(item, Host.shows("(" + item + ","));
		String[] tables = {"scoreinfo", "wordlist", "categories", "scorename", "theme", "savegame"};
		int[] rows = {10, 8, 73, 1, 1, 0};
		for (int i = 0; i < tables.length; i++) {
			Cursor c = SQLiteDB.db.rawQuery("SELECT COUNT(*) FROM " + tables[i], null);
			c.moveToFirst();
			assertEquals(tables[i], rows[i], c.getInt(0));
			c.close();
		}
		assertTrue(Host.playing(R.raw.businesslounge));
	}
}
