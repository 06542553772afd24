// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.actions.interval;

import java.util.ArrayList;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;

/**
 * Shows the animation's frames on the sprite one after the other, evenly over the duration.
 * The game always passes restoreOriginalFrame false: the last frame stays.
 */
public class CCAnimate extends CCIntervalAction {
	private final CCAnimation animation;

	private CCAnimate(float duration, CCAnimation animation) {
		super(duration);
		this.animation = animation;
	}

	/** Each frame shows for the animation's delay. */
	public static CCAnimate action(CCAnimation animation, boolean restoreOriginalFrame) {
		return new CCAnimate(animation.frames().size() * animation.delay(), animation);
	}

	public static CCAnimate action(float duration, CCAnimation animation, boolean restoreOriginalFrame) {
		return new CCAnimate(duration, animation);
	}

	@Override
	public void update(float t) {
		ArrayList<CCSpriteFrame> frames = animation.frames();
		if (!frames.isEmpty())
			((CCSprite) target).setDisplayFrame(frames.get(Math.min(frames.size() - 1, (int) (t * frames.size()))));
	}

	@Override
	public CCAnimate copy() {
		return new CCAnimate(duration, animation);
	}
}
