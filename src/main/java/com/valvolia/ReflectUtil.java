/*
 * Keeps the game's context and calls public methods by name on any object. Any lookup or call
 * failure becomes a logged warning and a null result.
 */
package com.valvolia;

import android.content.Context;
import android.util.Log;

/**
 * 反射工具: 调用游戏 Activity 上的方法 (getUid, cachedGameList)
 */
public final class ReflectUtil {
	private static final String TAG = "ReflectUtil";
	/**
	 * Static, so it holds the last context passed to init for the whole process.
	 */
	static Context context;

	private ReflectUtil() {
	}

	public static void init(Context context) {
		ReflectUtil.context = context;
	}

	/**
	 * Calls the public method on target; returns its result, or null when target has no such
	 * method or the call throws.
	 */
	public static Object invoke(Object target, String methodName,
			Class<?>[] parameterTypes, Object[] args) {
		try {
			// getMethod finds public methods only, inherited ones included. A null target throws
			// NullPointerException, which the catch below also turns into null.
			return target.getClass().getMethod(methodName, parameterTypes)
					.invoke(target, args);
		} catch (Exception e) {
			Log.w(TAG, methodName + " : " + e);
			return null;
		}
	}
}
