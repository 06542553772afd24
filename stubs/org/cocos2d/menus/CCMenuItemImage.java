// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

/** A button shown by two images from the assets. */
public class CCMenuItemImage extends CCMenuItemSprite {
	private CCMenuItemImage(String normalImage, String selectedImage, Object target, String selector) {
		super(CCSprite.sprite(normalImage), CCSprite.sprite(selectedImage), target, selector);
	}

	/** Fails, as a texture loader does, when an image is missing. */
	public static CCMenuItemImage item(String normalImage, String selectedImage, Object target, String selector) {
		return new CCMenuItemImage(normalImage, selectedImage, target, selector);
	}
}
