// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.types;

public class CCBezierConfig {
	public CGPoint controlPoint_1 = new CGPoint();
	public CGPoint controlPoint_2 = new CGPoint();
	public CGPoint endPosition = new CGPoint();
}
