// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/** Runs its actions one after the other; each starts when the one before it ends. */
public class CCSequence extends CCIntervalAction {
	private final CCFiniteTimeAction[] actions;
	private int current;
	private float done;

	private CCSequence(CCFiniteTimeAction[] actions) {
		super(totalDuration(actions));
		this.actions = new CCFiniteTimeAction[actions.length];
		for (int i = 0; i < actions.length; i++)
			this.actions[i] = actions[i].copy();
	}

	private static float totalDuration(CCFiniteTimeAction[] actions) {
		float total = 0;
		for (CCFiniteTimeAction action : actions)
			total += action.getDuration();
		return total;
	}

	public static CCSequence actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest) {
		CCFiniteTimeAction[] all = new CCFiniteTimeAction[rest.length + 1];
		all[0] = first;
		System.arraycopy(rest, 0, all, 1, rest.length);
		return new CCSequence(all);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		current = 0;
		done = 0;
		actions[0].start(node);
	}

	/** Advances the actions to time t * duration; at t = 1 every one of them ends. */
	@Override
	public void update(float t) {
		float time = t * duration;
		float left = t >= 1 ? Float.MAX_VALUE : time - done;
		done = time;
		while (current < actions.length) {
			left = actions[current].step(left);
			if (left < 0)
				return;
			if (++current < actions.length)
				actions[current].start(target);
		}
	}

	@Override
	public CCSequence copy() {
		return new CCSequence(actions);
	}
}
