// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * A node of the scene tree: children ordered by z (equal z keeps insertion order), a tag, plain
 * geometry state, the actions and schedules that the director's frame loop advances while the
 * node is running. The tree, actions and schedules are guarded by one global lock, the
 * CCDirector class object, because game timers change them from other threads.
 */
public class CCNode {
	private CCNode parent;
	private final ArrayList<CCNode> children = new ArrayList<CCNode>();
	private final ArrayList<CCAction> actions = new ArrayList<CCAction>();
	private final ArrayList<Schedule> schedules = new ArrayList<Schedule>();
	private int zOrder;
	private int tag = -1;
	private boolean running;
	private boolean visible = true;
	private final CGPoint position = new CGPoint();
	private final CGPoint anchorPoint = CGPoint.ccp(0.5f, 0.5f);
	private float scaleX = 1, scaleY = 1;
	private final CGSize contentSize = new CGSize();

	private static class Schedule {
		final String selector;
		final float interval;
		float elapsed;

		Schedule(String selector, float interval) {
			this.selector = selector;
			this.interval = interval;
		}
	}

	public void addChild(CCNode child) {
		addChild(child, 0, child.tag);
	}

	public void addChild(CCNode child, int z) {
		addChild(child, z, child.tag);
	}

	public void addChild(CCNode child, int z, int tag) {
		synchronized (CCDirector.class) {
			if (child.parent != null)
				child.parent.detach(child, false);
			int i = children.size();
			while (i > 0 && children.get(i - 1).zOrder > z)
				i--;
			children.add(i, child);
			child.parent = this;
			child.zOrder = z;
			child.tag = tag;
			if (running) {
				child.onEnter();
				child.onEnterTransitionDidFinish();
			}
		}
	}

	public void removeFromParentAndCleanup(boolean cleanup) {
		synchronized (CCDirector.class) {
			if (parent != null)
				parent.detach(this, cleanup);
		}
	}

	public void removeAllChildren(boolean cleanup) {
		synchronized (CCDirector.class) {
			for (CCNode child : getChildren())
				detach(child, cleanup);
		}
	}

	private void detach(CCNode child, boolean cleanup) {
		children.remove(child);
		if (child.running)
			child.onExit();
		if (cleanup)
			child.cleanup();
		child.parent = null;
	}

	public CCNode getParent() {
		return parent;
	}

	/** A copy of the children, in drawing order. */
	public ArrayList<CCNode> getChildren() {
		synchronized (CCDirector.class) {
			return new ArrayList<CCNode>(children);
		}
	}

	public int getTag() {
		return tag;
	}

	public void setPosition(float x, float y) {
		position.set(x, y);
	}

	public void setPosition(CGPoint p) {
		position.set(p.x, p.y);
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(position.x, position.y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorPoint.set(x, y);
	}

	public void setAnchorPoint(CGPoint p) {
		anchorPoint.set(p.x, p.y);
	}

	public void setScale(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public void setScaleX(float scale) {
		scaleX = scale;
	}

	public void setScaleY(float scale) {
		scaleY = scale;
	}

	/** Read by the scale actions. */
	public float getScaleX() {
		return scaleX;
	}

	/** Read by the scale actions. */
	public float getScaleY() {
		return scaleY;
	}

	public void setContentSize(CGSize size) {
		contentSize.width = size.width;
		contentSize.height = size.height;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean getVisible() {
		return visible;
	}

	/**
	 * Runs a copy of the action on this node, so one action instance can run on several nodes.
	 * It starts now and advances with the frame loop while the node is running.
	 */
	public void runAction(CCAction action) {
		synchronized (CCDirector.class) {
			CCAction copy = action.copy();
			copy.start(this);
			actions.add(copy);
		}
	}

	/** Calls the public method selector(float dt) every interval seconds while the node runs. */
	public void schedule(String selector, float interval) {
		synchronized (CCDirector.class) {
			schedules.add(new Schedule(selector, interval));
		}
	}

	public void onEnterTransitionDidFinish() {
		for (CCNode child : getChildren())
			child.onEnterTransitionDidFinish();
	}

	void onEnter() {
		running = true;
		for (CCNode child : getChildren())
			child.onEnter();
	}

	void onExit() {
		running = false;
		for (CCNode child : getChildren())
			child.onExit();
	}

	/** Stops the actions and schedules of this node and of its whole subtree. */
	void cleanup() {
		actions.clear();
		schedules.clear();
		for (CCNode child : getChildren())
			child.cleanup();
	}

	/** Adds this node and its subtree to out, parents first. */
	void collect(ArrayList<CCNode> out) {
		out.add(this);
		for (CCNode child : children)
			child.collect(out);
	}

	/** One frame of dt seconds: advances the actions, then the schedules. */
	void tick(float dt) {
		for (CCAction action : new ArrayList<CCAction>(actions)) {
			if (running && actions.contains(action) && action.step(dt) >= 0)
				actions.remove(action);
		}
		for (Schedule s : new ArrayList<Schedule>(schedules)) {
			if (!running || !schedules.contains(s))
				continue;
			s.elapsed += dt;
			if (s.elapsed >= s.interval) {
				float elapsed = s.elapsed;
				s.elapsed = 0;
				Selectors.call(this, s.selector, float.class, elapsed);
			}
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
