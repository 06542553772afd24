// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

/** Opacity from 0 to 255. */
public class CCFadeIn extends CCIntervalAction {
	private CCFadeIn(float duration) {
		super(duration);
	}

	public static CCFadeIn action(float duration) {
		return new CCFadeIn(duration);
	}

	@Override
	public void update(float t) {
		setOpacity(target, (int) (255 * t));
	}

	/** Sprites (labels too) and sprite menu items have an opacity. */
	static void setOpacity(CCNode node, int opacity) {
		if (node instanceof CCSprite)
			((CCSprite) node).setOpacity(opacity);
		else if (node instanceof CCMenuItemSprite)
			((CCMenuItemSprite) node).setOpacity(opacity);
	}

	@Override
	public CCFadeIn copy() {
		return new CCFadeIn(duration);
	}
}
