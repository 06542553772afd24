// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.nodes;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;

import org.cocos2d.opengl.CCTexture2D;

/**
 * Loads images from the app's assets, once per path. Only the size is read (from the PNG or
 * JPEG header); a missing or unreadable file fails with an exception, as a texture loader does.
 */
public class CCTextureCache {
	private static CCTextureCache sharedCache;

	private final HashMap<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache() {
		synchronized (CCDirector.class) {
			if (sharedCache == null)
				sharedCache = new CCTextureCache();
			return sharedCache;
		}
	}

	public CCTexture2D addImage(String path) {
		synchronized (CCDirector.class) {
			CCTexture2D texture = textures.get(path);
			if (texture == null) {
				try {
					int[] size = imageSize(path);
					texture = new CCTexture2D(path, size[0], size[1]);
				} catch (IOException e) {
					throw new RuntimeException("cannot load texture " + path, e);
				}
				textures.put(path, texture);
			}
			return texture;
		}
	}

	private static int[] imageSize(String path) throws IOException {
		DataInputStream in = new DataInputStream(new BufferedInputStream(CCDirector.theApp.getAssets().open(path)));
		try {
			int head = in.readUnsignedShort();
			if (head == 0x8950) {
				// PNG: rest of the signature, IHDR length and type, then width and height
				in.readFully(new byte[14]);
				return new int[] { in.readInt(), in.readInt() };
			}
			if (head == 0xFFD8) {
				// JPEG: skip segments up to a start-of-frame one: precision, height, width
				while (true) {
					int marker = in.readUnsignedShort();
					int length = in.readUnsignedShort();
					if (marker >= 0xFFC0 && marker <= 0xFFCF && marker != 0xFFC4 && marker != 0xFFC8
							&& marker != 0xFFCC) {
						in.readUnsignedByte();
						int height = in.readUnsignedShort();
						return new int[] { in.readUnsignedShort(), height };
					}
					in.readFully(new byte[length - 2]);
				}
			}
			throw new IOException("not a PNG or JPEG image");
		} finally {
			in.close();
		}
	}
}
