// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCMoveInLTransition extends CCTransitionScene {
	private CCMoveInLTransition(CCScene scene) {
		super(scene);
	}

	/** The duration is not used: the target scene shows at once. */
	public static CCMoveInLTransition transition(float duration, CCScene scene) {
		return new CCMoveInLTransition(scene);
	}
}
