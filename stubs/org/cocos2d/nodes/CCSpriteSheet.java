// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

/** A node holding the texture of a sprite sheet. */
public class CCSpriteSheet extends CCNode {
	private final CCTexture2D texture;

	private CCSpriteSheet(CCTexture2D texture) {
		this.texture = texture;
		setContentSize(texture.getContentSize());
	}

	/** Fails, as a texture loader does, when the image is missing. */
	public static CCSpriteSheet spriteSheet(String path) {
		return new CCSpriteSheet(CCTextureCache.sharedTextureCache().addImage(path));
	}

	@Override
	public String toString() {
		return "CCSpriteSheet(" + texture + ")";
	}
}
