/*
 * Fixed 1024 by 768 reference size, held as float constants.
 */
package com.belrivan.doodlehangmanff;

class BaseResolution {
	
	public static final float WIDTH = 1024;
	public static final float HEIGHT = 768;

}
