// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.actions.base;

/** An action that ends after its duration (0 for instant ones). */
public abstract class CCFiniteTimeAction extends CCAction {
	protected final float duration;

	protected CCFiniteTimeAction(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	@Override
	public abstract CCFiniteTimeAction copy();
}
