/*
 * Player ids 0 and 1, which fit as two-slot array indexes.
 */
package com.belrivan.doodlehangmanff;

class Players {

	public static final int PLAYER1=0;
	public static final int PLAYER2=1;
	
}
