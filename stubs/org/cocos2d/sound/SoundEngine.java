// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.sound;

import java.util.HashMap;

import android.content.Context;
import android.media.SoundPool;

/**
 * Hands effects to one SoundPool: each raw resource is loaded once, then played. Under
 * Robolectric, shadowOf(soundPool).wasResourcePlayed(resId) tells which effect played.
 */
public class SoundEngine {
	private static SoundEngine sharedEngine;

	private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(8).build();
	private final HashMap<Integer, Integer> soundIds = new HashMap<Integer, Integer>();

	public static synchronized SoundEngine sharedEngine() {
		if (sharedEngine == null)
			sharedEngine = new SoundEngine();
		return sharedEngine;
	}

	public synchronized void preloadEffect(Context context, int resId) {
		soundId(context, resId);
	}

	public synchronized void playEffect(Context context, int resId) {
		soundPool.play(soundId(context, resId), 1, 1, 1, 0, 1);
	}

	private int soundId(Context context, int resId) {
		Integer soundId = soundIds.get(resId);
		if (soundId == null) {
			soundId = soundPool.load(context, resId, 1);
			soundIds.put(resId, soundId);
		}
		return soundId;
	}
}
