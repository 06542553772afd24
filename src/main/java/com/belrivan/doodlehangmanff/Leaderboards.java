/*
 * Fourteen leaderboard ids, 0 through 13, two per word set: the even id is the Individual board
 * and the next odd id the Random board, matching GameCircle.getLeaderboards.
 */
package com.belrivan.doodlehangmanff;

class Leaderboards {
	
	public static final int basicEnglishIndividual=0;
	public static final int basicEnglishRandom=1;
	public static final int satWordsIndividual=2;
	public static final int satWordsRandom=3;
	public static final int dutchIndividual=4;
	public static final int dutchRandom=5;
	public static final int spanishIndividual=6;
	public static final int spanishRandom=7;
	public static final int portugueseIndividual=8;
	public static final int portugueseRandom=9;
	public static final int germanIndividual=10;
	public static final int germanRandom=11;
	public static final int frenchIndividual=12;
	public static final int frenchRandom=13;
	
}
