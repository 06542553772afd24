/*
 * Seven int constants, numbered 0 to 6 with no gaps, give each achievement a fixed index; the
 * class has no methods.
 */
package com.belrivan.doodlehangmanff;

class Achievements {
	
	//Achievements
	public static final int gettingyougrooveon = 0;
	public static final int nowyouarerolling = 1;
	public static final int kingofthewords = 2;
	public static final int marathonmaniac = 3;
	public static final int maseteroftheworldworld = 4;
	public static final int fingersinpainandblurryeyes = 5;
	public static final int vocabularygenius = 6;

}
