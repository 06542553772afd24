// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.actions.interval;

/** Opacity from 255 to 0. */
public class CCFadeOut extends CCIntervalAction {
	private CCFadeOut(float duration) {
		super(duration);
	}

	public static CCFadeOut action(float duration) {
		return new CCFadeOut(duration);
	}

	@Override
	public void update(float t) {
		CCFadeIn.setOpacity(target, (int) (255 * (1 - t)));
	}

	@Override
	public CCFadeOut copy() {
		return new CCFadeOut(duration);
	}
}
