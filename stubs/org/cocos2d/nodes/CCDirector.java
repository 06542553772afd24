// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.transitions.CCTransitionScene;
import org.cocos2d.types.CGSize;

/**
 * Holds the running scene and the frame loop. The loop is a Handler on the main Looper that
 * posts itself every animation interval; each frame advances the actions and schedules of the
 * running scene's nodes by the time since the last frame (SystemClock.uptimeMillis, which
 * Robolectric's ShadowLooper.idleFor advances). The CCDirector class object is the one lock
 * of the node tree, the actions and the director.
 */
public class CCDirector {
	/** The activity, set by new CCGLSurfaceView(activity). */
	public static Activity theApp;

	private static CCDirector sharedDirector;

	private CCScene runningScene;
	private Handler handler;
	private boolean attached;
	private boolean looping;
	private long lastFrame;
	private double animationInterval = 1.0 / 60;

	private final Runnable frame = new Runnable() {
		public void run() {
			synchronized (CCDirector.class) {
				if (!looping)
					return;
				handler.postDelayed(this, intervalMillis());
				long now = SystemClock.uptimeMillis();
				float dt = (now - lastFrame) / 1000f;
				lastFrame = now;
				if (runningScene == null)
					return;
				ArrayList<CCNode> nodes = new ArrayList<CCNode>();
				((CCNode) runningScene).collect(nodes);
				for (CCNode node : nodes)
					node.tick(dt);
			}
		}
	};

	public static CCDirector sharedDirector() {
		synchronized (CCDirector.class) {
			if (sharedDirector == null)
				sharedDirector = new CCDirector();
			return sharedDirector;
		}
	}

	public Activity getActivity() {
		return theApp;
	}

	/** Starts the frame loop; calling it again restarts the one loop rather than adding one. */
	public void attachInView(View view) {
		synchronized (CCDirector.class) {
			attached = true;
			startLoop();
		}
	}

	private void startLoop() {
		if (handler == null || handler.getLooper() != Looper.getMainLooper())
			handler = new Handler(Looper.getMainLooper());
		handler.removeCallbacks(frame);
		looping = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, intervalMillis());
	}

	private void stopLoop() {
		looping = false;
		if (handler != null)
			handler.removeCallbacks(frame);
	}

	private long intervalMillis() {
		return Math.max(1, Math.round(animationInterval * 1000));
	}

	public void setAnimationInterval(double seconds) {
		synchronized (CCDirector.class) {
			animationInterval = seconds;
		}
	}

	/** Nothing is drawn, so the orientation, the FPS display and landscape change nothing. */
	public void setDeviceOrientation(int orientation) {
	}

	public void setDisplayFPS(boolean display) {
	}

	public void setLandscape(boolean landscape) {
	}

	public void runWithScene(CCScene scene) {
		replaceScene(scene);
	}

	/**
	 * Shows the scene at once (a transition shows its target scene): the outgoing scene exits
	 * and is cleaned up (its actions and schedules stop), then the incoming tree gets onEnter
	 * and onEnterTransitionDidFinish.
	 */
	public void replaceScene(CCScene scene) {
		synchronized (CCDirector.class) {
			if (scene instanceof CCTransitionScene)
				scene = ((CCTransitionScene) scene).getInScene();
			CCNode outgoing = runningScene;
			CCNode incoming = scene;
			runningScene = scene;
			if (outgoing != null && outgoing != incoming) {
				outgoing.onExit();
				outgoing.cleanup();
			}
			incoming.onEnter();
			incoming.onEnterTransitionDidFinish();
		}
	}

	public CCScene getRunningScene() {
		synchronized (CCDirector.class) {
			return runningScene;
		}
	}

	public void pause() {
		synchronized (CCDirector.class) {
			stopLoop();
		}
	}

	public void resume() {
		synchronized (CCDirector.class) {
			if (attached)
				startLoop();
		}
	}

	/** Stops the frame loop and drops the running scene. */
	public void end() {
		synchronized (CCDirector.class) {
			stopLoop();
			if (runningScene != null) {
				CCNode outgoing = runningScene;
				runningScene = null;
				outgoing.onExit();
				outgoing.cleanup();
			}
		}
	}

	/** The game lays out on a 1024x768 canvas. */
	public CGSize winSize() {
		return CGSize.make(1024, 768);
	}

	public CGSize displaySize() {
		return CGSize.make(1024, 768);
	}
}
