// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;

/** Moves the node along a cubic Bezier curve whose points are offsets from its start. */
public class CCBezierBy extends CCIntervalAction {
	private final CCBezierConfig config = new CCBezierConfig();
	private CGPoint from;

	private CCBezierBy(float duration, CCBezierConfig c) {
		super(duration);
		config.controlPoint_1.set(c.controlPoint_1.x, c.controlPoint_1.y);
		config.controlPoint_2.set(c.controlPoint_2.x, c.controlPoint_2.y);
		config.endPosition.set(c.endPosition.x, c.endPosition.y);
	}

	public static CCBezierBy action(float duration, CCBezierConfig config) {
		return new CCBezierBy(duration, config);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		from = node.getPosition();
	}

	@Override
	public void update(float t) {
		float a = 3 * (1 - t) * (1 - t) * t, b = 3 * (1 - t) * t * t, c = t * t * t;
		target.setPosition(
				from.x + a * config.controlPoint_1.x + b * config.controlPoint_2.x + c * config.endPosition.x,
				from.y + a * config.controlPoint_1.y + b * config.controlPoint_2.y + c * config.endPosition.y);
	}

	@Override
	public CCBezierBy copy() {
		return new CCBezierBy(duration, config);
	}
}
