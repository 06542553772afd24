// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

/** A named rectangle of a sprite sheet's texture, read from a .plist by CCSpriteFrameCache. */
public class CCSpriteFrame {
	final String name;
	final CCTexture2D texture;
	final float x, y, width, height;

	CCSpriteFrame(String name, CCTexture2D texture, float x, float y, float width, float height) {
		this.name = name;
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public String toString() {
		return name;
	}
}
