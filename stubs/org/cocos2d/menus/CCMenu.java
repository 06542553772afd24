// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;

/** A layer holding menu items; its items can be activated while its touch is enabled. */
public class CCMenu extends CCLayer {
	private CCMenu() {
		isTouchEnabled = true;
	}

	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items)
			menu.addChild(item);
		return menu;
	}

	boolean touchEnabled() {
		return isTouchEnabled;
	}
}
