// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/** A text sprite. The font name is only a name: no font file is loaded. */
public class CCLabel extends CCSprite {
	public enum TextAlignment {
		LEFT, CENTER, RIGHT
	}

	private String text;
	private ccColor3B color;

	private CCLabel(String text) {
		this.text = text;
	}

	public static CCLabel makeLabel(String text, String fontName, float fontSize) {
		return new CCLabel(text);
	}

	public static CCLabel makeLabel(String text, String fontName, float fontSize, TextAlignment alignment) {
		return new CCLabel(text);
	}

	public static CCLabel makeLabel(String text, CGSize dimensions, TextAlignment alignment, String fontName,
			float fontSize) {
		CCLabel label = new CCLabel(text);
		label.setContentSize(dimensions);
		return label;
	}

	public void setString(String text) {
		this.text = text;
	}

	public String getString() {
		return text;
	}

	/** null is accepted. */
	public void setColor(ccColor3B color) {
		this.color = color;
	}

	@Override
	public String toString() {
		return "CCLabel(\"" + text + "\")";
	}
}
