// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.types;

public class ccColor3B {
	public static final ccColor3B ccBLUE = ccc3(0, 0, 255);
	public static final ccColor3B ccWHITE = ccc3(255, 255, 255);
	public static final ccColor3B ccMAGENTA = ccc3(255, 0, 255);

	public int r, g, b;

	public static ccColor3B ccc3(int r, int g, int b) {
		ccColor3B c = new ccColor3B();
		c.r = r;
		c.g = g;
		c.b = b;
		return c;
	}
}
