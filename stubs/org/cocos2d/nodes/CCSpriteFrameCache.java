// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.cocos2d.opengl.CCTexture2D;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import android.util.Xml;

/**
 * Sprite frames by name, read from Apple-style .plist files in the assets: the root dict's
 * "frames" dict maps each frame name to a dict whose "frame" string is "{{x,y},{w,h}}". The
 * texture is the .png with the same base name as the .plist.
 */
public class CCSpriteFrameCache {
	private static CCSpriteFrameCache sharedCache;

	private final HashMap<String, CCSpriteFrame> frames = new HashMap<String, CCSpriteFrame>();

	public static CCSpriteFrameCache sharedSpriteFrameCache() {
		synchronized (CCDirector.class) {
			if (sharedCache == null)
				sharedCache = new CCSpriteFrameCache();
			return sharedCache;
		}
	}

	/** Drops all frames. */
	public static void purgeSharedSpriteFrameCache() {
		synchronized (CCDirector.class) {
			sharedSpriteFrameCache().frames.clear();
		}
	}

	/** The frame registered under name, or null. */
	public static CCSpriteFrame spriteFrameByName(String name) {
		synchronized (CCDirector.class) {
			return sharedSpriteFrameCache().frames.get(name);
		}
	}

	public void addSpriteFrames(String plist) {
		synchronized (CCDirector.class) {
			CCTexture2D texture = CCTextureCache.sharedTextureCache()
					.addImage(plist.substring(0, plist.lastIndexOf('.')) + ".png");
			try {
				InputStream in = CCDirector.theApp.getAssets().open(plist);
				try {
					XmlPullParser parser = Xml.newPullParser();
					parser.setInput(in, null);
					// the key that opened each enclosing dict: [null, "frames", frame name]
					ArrayList<String> dicts = new ArrayList<String>();
					String key = null;
					for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
						if (event == XmlPullParser.END_TAG && parser.getName().equals("dict")) {
							dicts.remove(dicts.size() - 1);
						} else if (event != XmlPullParser.START_TAG) {
							continue;
						} else if (parser.getName().equals("dict")) {
							dicts.add(key);
							key = null;
						} else if (parser.getName().equals("key")) {
							key = parser.nextText();
						} else if (parser.getName().equals("string")) {
							String text = parser.nextText();
							if (dicts.size() == 3 && "frames".equals(dicts.get(1)) && "frame".equals(key)) {
								String[] n = text.replaceAll("[{}\\s]", "").split(",");
								String name = dicts.get(2);
								frames.put(name, new CCSpriteFrame(name, texture, Float.parseFloat(n[0]),
										Float.parseFloat(n[1]), Float.parseFloat(n[2]), Float.parseFloat(n[3])));
							}
						}
					}
				} finally {
					in.close();
				}
			} catch (IOException e) {
				throw new RuntimeException("cannot read sprite frames " + plist, e);
			} catch (XmlPullParserException e) {
				throw new RuntimeException("cannot read sprite frames " + plist, e);
			}
		}
	}
}
