// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.Selectors;

/** A button: activating it calls the public method selector(Object) of its target with the item. */
public class CCMenuItem extends CCNode {
	private final Object target;
	protected final String selector;
	private boolean enabled = true;

	protected CCMenuItem(Object target, String selector) {
		this.target = target;
		this.selector = selector;
	}

	public void setIsEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * What a tap on the item does: calls the selector when the item is enabled and visible and
	 * sits in a visible menu whose touch is enabled; otherwise nothing happens.
	 */
	public void activate() {
		synchronized (CCDirector.class) {
			CCNode menu = getParent();
			if (enabled && getVisible() && menu instanceof CCMenu && menu.getVisible()
					&& ((CCMenu) menu).touchEnabled())
				Selectors.call(target, selector, Object.class, this);
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "(" + selector + ")";
	}
}
