// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

/** A button shown by a normal and a selected image. */
public class CCMenuItemSprite extends CCMenuItem {
	private final CCNode normalImage;
	private final CCNode selectedImage;

	protected CCMenuItemSprite(CCNode normalImage, CCNode selectedImage, Object target, String selector) {
		super(target, selector);
		this.normalImage = normalImage;
		this.selectedImage = selectedImage;
	}

	public static CCMenuItemSprite item(CCNode normalImage, CCNode selectedImage, Object target, String selector) {
		return new CCMenuItemSprite(normalImage, selectedImage, target, selector);
	}

	/** Sets the opacity of the images. */
	public void setOpacity(int opacity) {
		if (normalImage instanceof CCSprite)
			((CCSprite) normalImage).setOpacity(opacity);
		if (selectedImage instanceof CCSprite)
			((CCSprite) selectedImage).setOpacity(opacity);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "(" + selector + ", " + normalImage + ", " + selectedImage + ")";
	}
}
