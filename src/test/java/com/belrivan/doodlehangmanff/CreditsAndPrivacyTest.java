/*
 * Drives the options and credits panels of the main menu through Host taps. It checks that the
 * credits replace the options panel, close again and survive quick repeated toggling, and that the
 * privacy button starts a view intent.
 */
package com.belrivan.doodlehangmanff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditsAndPrivacyTest {
	@Test
	public void creditsPanelOpensAndClosesAndPrivacyOpensItsPage() {
		Host.start();
		Host.press("optionsCallback");
		assertTrue(Host.screen(), Host.shows("optionsscreen/doodle/M_optionsScreen.png"));

		// Opening the credits closes the open options panel.
		Host.press("creditsCallback");
		Host.idle(0.5);
		assertTrue(Host.screen(), Host.shows("aboutscreen/M_UHaboutScreen.png"));
		assertTrue(Host.screen(), Host.shows("aboutscreen/English/M_UHcreditsText.png"));
		assertFalse(Host.screen(), Host.shows("optionsscreen/doodle/M_optionsScreen.png"));
		// currentLayerSub reads 5 while the credits panel is open and -1 once no panel is open, as
		// the check after closing shows.
		assertEquals(5, UltimateHangmanHDActivity.currentLayerSub);

		// Its close button (the newest creditsCallback item) closes it.
		Host.press("creditsCallback");
		Host.idle(0.5);
		assertFalse(Host.screen(), Host.shows("aboutscreen/"));
		assertEquals(-1, UltimateHangmanHDActivity.currentLayerSub);

		// Closed and opened again within half a second, then closed: no panel is left behind.
		Host.press("creditsCallback");
		// The opening press waits its default half second; then a close and a reopen follow 0.1 s
		// apart, inside the panel transitions.
		Host.press("creditsCallback", 0.1);
		Host.press("creditsCallback", 0.1);
		Host.idle(1);
		assertTrue(Host.screen(), Host.shows("aboutscreen/M_UHaboutScreen.png"));
		Host.press("creditsCallback", 1);
		assertFalse(Host.screen(), Host.shows("aboutscreen/"));

		Host.press("privacyCallBack");
		// The privacy tap leaves the screen as it is; Robolectric records the started ACTION_VIEW
		// intent, which this pops.
		Intent page = shadowOf(Host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://www.samplegames.example/privacy.html", page.getDataString());
	}
}
