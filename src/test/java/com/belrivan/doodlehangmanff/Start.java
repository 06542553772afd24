package com.belrivan.doodlehangmanff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the game in its host and prints what is on screen (README: the start command). */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() {
		Host.launch();
		System.out.println(Host.screen());
		Host.idle(4);
		System.out.println(Host.screen());
	}
}
