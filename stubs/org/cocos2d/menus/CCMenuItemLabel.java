// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.menus;

import org.cocos2d.types.ccColor3B;

/** A button shown by a line of text. */
public class CCMenuItemLabel extends CCMenuItem {
	private final String text;
	private ccColor3B color;

	private CCMenuItemLabel(String text, Object target, String selector) {
		super(target, selector);
		this.text = text;
	}

	public static CCMenuItemLabel item(String text, Object target, String selector) {
		return new CCMenuItemLabel(text, target, selector);
	}

	public void setColor(ccColor3B color) {
		this.color = color;
	}

	@Override
	public String toString() {
		return "CCMenuItemLabel(" + selector + ", \"" + text + "\")";
	}
}
