package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
	@Test
	public void backDoesWhatEachScreenSays() {
		// Until the main menu's transition has finished (the splash) Back does nothing.
		Host.launch();
		Host.back();
		assertTrue(Host.screen(), Host.shows("SplashScreen.png"));
		Host.idle(2.5);
		assertEquals(1, UltimateHangmanHDActivity.currentLayer);

		// Game: Back opens the exit alert, Back on the alert closes it.
		Host.press("playCallBack");
		Host.playOnePlayer(OnePlayerGameTest.FRUITS);
		Host.back();
		assertEquals(1, Host.alerts());
		assertEquals(8, UltimateHangmanHDActivity.currentLayer);
		Host.back();
		assertEquals(0, Host.alerts());
		assertEquals(2, UltimateHangmanHDActivity.currentLayer);

		// Game over: the dictionary's Back returns to it; its own Back goes to the main menu.
		Host.loseGame();
		assertEquals(9, UltimateHangmanHDActivity.currentLayer);
		Host.press("playDictionaryCallBack");
		assertEquals(7, UltimateHangmanHDActivity.currentLayer);
		Host.back();
		assertEquals(9, UltimateHangmanHDActivity.currentLayer);
		assertTrue(Host.screen(), Host.shows("(playContinueCallBack,"));
		Host.back();
		assertEquals(1, UltimateHangmanHDActivity.currentLayer);
		assertTrue(Host.screen(), Host.shows("M_UHmainScreen.jpg"));
		assertEquals(0, Globals.Errors);
		assertEquals(View.INVISIBLE, UltimateHangmanHDActivity.mWebView.getVisibility());

		// Score screen: Back goes to the main menu.
		Host.press("playCallBack");
		Host.playOnePlayer(OnePlayerGameTest.FRUITS);
		Host.loseGame();
		assertEquals(9, UltimateHangmanHDActivity.currentLayer);
		Host.press("playContinueCallBack");
		assertEquals(14, UltimateHangmanHDActivity.currentLayer);
		Host.back();
		assertEquals(1, UltimateHangmanHDActivity.currentLayer);
		assertFalse(Host.shows("(playAgainCallback,"));
		assertTrue(Host.screen(), Host.shows("M_UHmainScreen.jpg"));

		// List editor: Back closes it.
		Host.press("playCallBack");
		Host.press("playWordListCallBack");
		shadowOf((ListView) Host.activity.findViewById(R.id.listView)).performItemClick(0);
		Host.press("editListCallBack");
		assertEquals(16, UltimateHangmanHDActivity.currentLayer);
		assertTrue(Host.activity.findViewById(R.id.editName2).isShown());
		Host.back();
		assertEquals(1, UltimateHangmanHDActivity.currentLayer);
		assertFalse(Host.activity.findViewById(R.id.editName2).isShown());
	}
}
