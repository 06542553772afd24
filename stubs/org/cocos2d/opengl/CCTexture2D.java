// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.opengl;

import org.cocos2d.types.CGSize;

/** An image loaded by CCTextureCache: its asset path and size. */
public class CCTexture2D {
	private final String path;
	private final float width, height;

	public CCTexture2D(String path, float width, float height) {
		this.path = path;
		this.width = width;
		this.height = height;
	}

	public CGSize getContentSize() {
		return CGSize.make(width, height);
	}

	@Override
	public String toString() {
		return path;
	}
}
