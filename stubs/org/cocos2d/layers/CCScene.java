// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

/** The root of a tree that the director runs. */
public class CCScene extends CCNode {
	protected CCScene() {
	}

	public static CCScene node() {
		return new CCScene();
	}
}
