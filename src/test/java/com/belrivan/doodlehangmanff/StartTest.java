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
		for (String table : new String[] {"scoreinfo", "wordlist", "categories", "scorename", "theme", "savegame"}) {
			Cursor c = SQLiteDB.db.rawQuery("SELECT COUNT(*) FROM " + table, null);
			c.moveToFirst();
			assertEquals(table, table.equals("savegame") ? 0 : table.equals("scoreinfo") ? 10
					: table.equals("wordlist") ? 8 : table.equals("categories") ? 73 : 1, c.getInt(0));
			c.close();
		}
		assertTrue(Host.playing(R.raw.businesslounge));
	}
}
