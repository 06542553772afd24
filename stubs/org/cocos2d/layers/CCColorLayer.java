// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.layers;

import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer {
	private final ccColor4B color;

	protected CCColorLayer(ccColor4B color) {
		this.color = color;
	}
}
