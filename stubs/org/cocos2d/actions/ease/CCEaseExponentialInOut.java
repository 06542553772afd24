// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

/** Runs an action over the same time, slow at both ends and fast in the middle. */
public class CCEaseExponentialInOut extends CCIntervalAction {
	private final CCIntervalAction action;

	private CCEaseExponentialInOut(CCIntervalAction action) {
		super(action.getDuration());
		this.action = action.copy();
	}

	public static CCEaseExponentialInOut action(CCIntervalAction action) {
		return new CCEaseExponentialInOut(action);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		action.start(node);
	}

	@Override
	public void update(float t) {
		float eased;
		if (t <= 0 || t >= 1)
			eased = t <= 0 ? 0 : 1;
		else if (t < 0.5f)
			eased = 0.5f * (float) Math.pow(2, 10 * (2 * t - 1));
		else
			eased = 0.5f * (2 - (float) Math.pow(2, -10 * (2 * t - 1)));
		action.update(eased);
	}

	@Override
	public CCEaseExponentialInOut copy() {
		return new CCEaseExponentialInOut(action);
	}
}
