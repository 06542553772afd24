// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

/**
 * Something a node does over frames. CCNode.runAction runs a copy of the action, so the state
 * of a run lives in that copy.
 */
public abstract class CCAction {
	/** The node running the action. */
	protected CCNode target;

	/** Begins a run on the node. */
	public void start(CCNode node) {
		target = node;
	}

	/** Advances the run by dt seconds; returns the time left over once it is done, or -1 while it runs. */
	public abstract float step(float dt);

	/** A fresh, unstarted copy. */
	public abstract CCAction copy();
}
