// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

/** A transition to a scene; the director shows the target scene at once. */
public class CCTransitionScene extends CCScene {
	private final CCScene inScene;

	protected CCTransitionScene(CCScene inScene) {
		this.inScene = inScene;
	}

	/** The scene the transition leads to. */
	public CCScene getInScene() {
		return inScene;
	}
}
