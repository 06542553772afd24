// Plain stand-in for the cocos2d engine, written from the game's calls; it draws nothing.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import android.util.Log;

/**
 * Calls a selector given by name: the public method name(type) of the target, found with
 * getMethod (so public static and inherited methods count). A name with no such method is
 * logged and skipped; an exception thrown by the method reaches the caller.
 */
public final class Selectors {
	private Selectors() {
	}

	public static void call(Object target, String name, Class<?> type, Object arg) {
		Method method;
		try {
			method = target.getClass().getMethod(name, type);
		} catch (NoSuchMethodException e) {
			Log.w("cocos2d", "no public method '" + name + "(" + type.getSimpleName() + ")' on "
					+ target.getClass().getName() + ": selector skipped");
			return;
		}
		try {
			method.setAccessible(true);
			method.invoke(target, arg);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
