/*
 * Toggles sounds, music and the chalk theme from the options panel. It checks that each is stored,
 * in SharedPreferences or the theme table, shown by the menu's sprites and followed by the music.
 * It then restarts on the same data and checks the error animation of the chalk game screen.
 */
package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	private static int storedTheme() {
		Cursor c = SQLiteDB.db.rawQuery("SELECT ntheme FROM theme WHERE id=1", null);
		c.moveToFirst();
		int theme = c.getInt(0);
		c.close();
		return theme;
	}

	@Test
	public void soundsMusicAndThemeAreStoredAndFollowed() throws Exception {
		Host.start();
		SharedPreferences settings = Host.activity.getSharedPreferences("ultimatehngmnhdfree", Context.MODE_PRIVATE);
		Host.press("optionsCallback");
		assertTrue(Host.screen(), Host.shows("optionsscreen/doodle/M_optionsScreen.png"));

		Host.press("soundsCallBack");
		assertFalse(UltimateHangmanHDActivity.bSounds);
		assertFalse(settings.getBoolean("Sounds", true));
		// The off sprite on the sounds button shows the changed flag.
		assertTrue(Host.screen(), Host.shows("(soundsCallBack, CCSprite(optionsscreen/doodle/M_offBtn.png)"));

		Host.press("musikCallBack");
		assertFalse(settings.getBoolean("Music", true));
		assertFalse(Host.music().isPlaying());
		Host.press("musikCallBack");
		// The default of false proves that true was written, rather than read back as a default.
		assertTrue(settings.getBoolean("Music", false));
		assertTrue(Host.playing(R.raw.businesslounge));

		// Closed and opened again within half a second, then closed: no panel is left behind.
		Host.press("optionsCallback", 0.1);
		Host.press("optionsCallback", 1);
		Host.press("optionsCallback", 1);
		assertFalse(Host.screen(), Host.shows("optionsscreen/"));
		Host.press("optionsCallback");

		Host.press("chalkCallBack");
		// The chalk theme is stored as 4 in the theme row with id 1, and the screen, the options
		// panel and the music switch at once.
		assertEquals(4, storedTheme());
		assertTrue(Host.screen(), Host.shows("mainscreen/chalk/M_CCMainScreen.jpg"));
		assertFalse(Host.screen(), Host.shows("mainscreen/doodle/"));
		assertTrue(Host.screen(), Host.shows("(playCallBack, CCSprite(mainscreen/chalk/English/M_CCplayUp.png)"));
		assertTrue(Host.screen(), Host.shows("optionsscreen/chalk/M_CCoptionScreen.png"));
		assertTrue(Host.screen(), Host.shows("(chalkCallBack, CCSprite(optionsscreen/M_chalkThemeBtnOn.png)"));
		assertTrue(Host.playing(R.raw.indianlounge));

		// The next start of the app on the same data: a fresh process has bOnCreate true, the
		// first values of the theme and the two flags, and no music player (onDestroy stops it).
		Host.restart();
		// Restart set the theme, bSounds and bMusic back to their first values, so this 4 and the
		// false sounds flag are read back from stored data.
		assertEquals(4, UltimateHangmanHDActivity.currentTheme.themeStyle);
		assertTrue(Host.screen(), Host.shows("mainscreen/chalk/M_CCMainScreen.jpg"));
		assertFalse(UltimateHangmanHDActivity.bSounds);
		assertTrue(Host.playing(R.raw.indianlounge));

		// The chalk drawing: an error plays the frames of its sheet.
		Host.press("playCallBack");
		shadowOf((ListView) Host.activity.findViewById(R.id.categoryList)).performItemClick(OnePlayerGameTest.FRUITS);
		Host.press("continuePlayCallBack");
		Host.idle(1);
		assertTrue(Host.screen(), Host.shows("gamescreen/chalk/"));
		Host.key(Host.wrongLetter());
		// numAnimation is 1 to 3 after the error and picks one of three coloured sheets; for
		// example, 2 gives Pinkpart, whose frame A4 must be on screen.
		String part = new String[] {"Bluepart", "Pinkpart", "YellowPart"}[Globals.numAnimation - 1];
		assertTrue(Host.screen(), Host.shows(part + "A4.png"));
	}
}
