// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

/** A node showing an image (a texture) or one frame of a sprite sheet; its size is the image's. */
public class CCSprite extends CCNode {
	private CCTexture2D texture;
	private CCSpriteFrame frame;
	private int opacity = 255;

	public CCSprite() {
	}

	/** Fails, as a texture loader does, when the asset is missing. */
	public static CCSprite sprite(String path) {
		return sprite(CCTextureCache.sharedTextureCache().addImage(path));
	}

	public static CCSprite sprite(CCTexture2D texture) {
		CCSprite sprite = new CCSprite();
		sprite.setTexture(texture);
		return sprite;
	}

	public static CCSprite sprite(CCSpriteFrame frame) {
		CCSprite sprite = new CCSprite();
		sprite.setDisplayFrame(frame);
		return sprite;
	}

	public void setTexture(CCTexture2D texture) {
		this.texture = texture;
		frame = null;
		setContentSize(texture.getContentSize());
	}

	/** Shows a frame of a sprite sheet; CCAnimate steps through its frames with this. */
	public void setDisplayFrame(CCSpriteFrame frame) {
		this.frame = frame;
		texture = frame.texture;
		setContentSize(CGSize.make(frame.width, frame.height));
	}

	public void setOpacity(int opacity) {
		this.opacity = opacity;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "(" + (frame != null ? frame : texture != null ? texture : "") + ")";
	}
}
