package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
	/** Play, 1 player, Fruits, Continue: the game screen. */
	private static void play() {
		Host.press("playCallBack");
		SavedGameAlertTest.playFruits();
	}

	/** Ten wrong letter keys, each given only a tenth of a second: game over. */
	private static void lose() {
		for (int i = 0; i < 10 && !Globals.bGameOver; i++) {
			String key = "(compareLetter" + (Host.wrongLetter() - 'a') + "Callback,";
			for (CCNode node : Host.nodes())
				if (node instanceof CCMenuItem && node.toString().contains(key))
					((CCMenuItem) node).activate();
			Host.idle(0.1);
		}
		Host.idle(0.5);
		assertEquals(9, UltimateHangmanHDActivity.currentLayer);
	}

	@Test
	public void backDoesWhatEachScreenSays() {
		// Until the main menu's transition has finished (the splash) Back does nothing.
		Host.launch();
		Host.back();
		assertTrue(Host.screen(), Host.shows("SplashScreen.png"));
		Host.idle(2.5);
		assertEquals(1, UltimateHangmanHDActivity.currentLayer);

		// Game: Back opens the exit alert, Back on the alert closes it.
		play();
		Host.back();
		assertEquals(1, SaveAndContinueTest.alerts());
		assertEquals(8, UltimateHangmanHDActivity.currentLayer);
		Host.back();
		assertEquals(0, SaveAndContinueTest.alerts());
		assertEquals(2, UltimateHangmanHDActivity.currentLayer);

		// Game over: the dictionary's Back returns to it; its own Back goes to the main menu.
		lose();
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
		play();
		lose();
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
