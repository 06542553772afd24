package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/** Taps the main menu's Play (the first playCallBack item on screen) and lets 0.1 s pass. */
	private static void pressMenuPlay() {
		for (CCNode node : Host.nodes())
			if (node instanceof CCMenuItem && node.toString().contains("(playCallBack,")) {
				((CCMenuItem) node).activate();
				break;
			}
		Host.idle(0.1);
	}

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

		// The players panel closed (options open) and opened again within half a second stays
		// with its category list; closed once more, no panel is left behind.
		Host.press("playCallBack");
		Host.press("optionsCallback", 0.1);
		pressMenuPlay();
		Host.idle(1);
		assertTrue(Host.screen(), Host.shows("playersscreen/doodle/M_playersScreen.png"));
		assertTrue(Host.activity.findViewById(R.id.categoryList).isShown());
		Host.press("playCallBack", 1);
		assertFalse(Host.screen(), Host.shows("playersscreen/"));
		assertFalse(Host.screen(), Host.shows("optionsscreen/"));
	}
}
