/*
 * Play mode ids: one player is 0, two players 1, custom word 2.
 */
package com.belrivan.doodlehangmanff;

class PlayMode {

	public static final int ONE_PLAYER=0;
	public static final int TWO_PLAYER=1;
	public static final int CUSTOM_WORD=2;
}
