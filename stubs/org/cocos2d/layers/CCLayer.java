// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	protected boolean isTouchEnabled;

	protected CCLayer() {
	}

	public void setIsTouchEnabled(boolean enabled) {
		isTouchEnabled = enabled;
	}
}
