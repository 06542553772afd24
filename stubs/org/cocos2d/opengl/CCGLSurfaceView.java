// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.opengl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.cocos2d.nodes.CCDirector;

/** The view the activity shows; creating it hands the activity to the director. */
public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
		if (context instanceof Activity)
			CCDirector.theApp = (Activity) context;
	}
}
