// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;

/** A named list of sprite frames shown delay seconds each. */
public class CCAnimation {
	private final String name;
	private final float delay;
	private final ArrayList<CCSpriteFrame> frames;

	private CCAnimation(String name, float delay, ArrayList<CCSpriteFrame> frames) {
		this.name = name;
		this.delay = delay;
		this.frames = frames;
	}

	public static CCAnimation animation(String name, float delay) {
		return new CCAnimation(name, delay, new ArrayList<CCSpriteFrame>());
	}

	public static CCAnimation animation(String name, float delay, ArrayList<CCSpriteFrame> frames) {
		return new CCAnimation(name, delay, new ArrayList<CCSpriteFrame>(frames));
	}

	public void addFrame(CCSpriteFrame frame) {
		frames.add(frame);
	}

	/** Read by CCAnimate. */
	public ArrayList<CCSpriteFrame> frames() {
		return frames;
	}

	/** Read by CCAnimate. */
	public float delay() {
		return delay;
	}
}
