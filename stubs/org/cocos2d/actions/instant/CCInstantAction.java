// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;

/** An action of no duration: done at its first step. */
public abstract class CCInstantAction extends CCFiniteTimeAction {
	protected CCInstantAction() {
		super(0);
	}
}
