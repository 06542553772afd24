// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.actions.base;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

/** Restarts its action each time it ends; never ends. */
public class CCRepeatForever extends CCAction {
	private final CCIntervalAction action;

	private CCRepeatForever(CCIntervalAction action) {
		this.action = action.copy();
	}

	public static CCRepeatForever action(CCIntervalAction action) {
		return new CCRepeatForever(action);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		action.start(node);
	}

	@Override
	public float step(float dt) {
		float left = action.step(dt);
		while (left >= 0) {
			action.start(target);
			if (action.getDuration() <= 0)
				break;
			left = action.step(left);
		}
		return -1;
	}

	@Override
	public CCRepeatForever copy() {
		return new CCRepeatForever(action);
	}
}
