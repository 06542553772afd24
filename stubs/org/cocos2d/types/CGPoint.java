// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.types;

public class CGPoint {
	public float x, y;

	public CGPoint() {
	}

	public static CGPoint ccp(float x, float y) {
		CGPoint p = new CGPoint();
		p.set(x, y);
		return p;
	}

	public void set(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
