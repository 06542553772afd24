/*
 * Records in Globals.CurrentDevice whether the device model is a Kindle Fire, as KINDLE_FIRE or
 * OTHER_DEVICE.
 */
package com.belrivan.doodlehangmanff;

import android.os.Build;

import org.cocos2d.nodes.CCDirector;

class Devices {
    public static final int KINDLE_FIRE = 1;
    public static final int OTHER_DEVICE = 2;

    public static void isKindleFire () {
		// Runs on the UI thread of the Cocos2d activity
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new Build ();
				if (Build.MODEL.trim().replace(" ", "").equalsIgnoreCase("kindlefire")) { 
						Globals.CurrentDevice = KINDLE_FIRE;
				} else {
					Globals.CurrentDevice = OTHER_DEVICE;
				}
			}
		});
	}
}
