// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.actions.instant;

import org.cocos2d.nodes.Selectors;

/** Calls the public method selector(Object) of an object with the node running the action. */
public class CCCallFuncN extends CCInstantAction {
	private final Object receiver;
	private final String selector;

	private CCCallFuncN(Object receiver, String selector) {
		this.receiver = receiver;
		this.selector = selector;
	}

	public static CCCallFuncN action(Object target, String selector) {
		return new CCCallFuncN(target, selector);
	}

	@Override
	public float step(float dt) {
		Selectors.call(receiver, selector, Object.class, target);
		return dt;
	}

	@Override
	public CCCallFuncN copy() {
		return new CCCallFuncN(receiver, selector);
	}
}
