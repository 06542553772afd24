// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

/** Scales the node from its scale to that scale times a factor. */
public class CCScaleBy extends CCIntervalAction {
	private final float factor;
	private float fromX, fromY;

	private CCScaleBy(float duration, float factor) {
		super(duration);
		this.factor = factor;
	}

	public static CCScaleBy action(float duration, float factor) {
		return new CCScaleBy(duration, factor);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		fromX = node.getScaleX();
		fromY = node.getScaleY();
	}

	@Override
	public void update(float t) {
		target.setScaleX(fromX + (fromX * factor - fromX) * t);
		target.setScaleY(fromY + (fromY * factor - fromY) * t);
	}

	@Override
	public CCScaleBy copy() {
		return new CCScaleBy(duration, factor);
	}
}
