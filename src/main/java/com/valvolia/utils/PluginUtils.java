/*
 * Reads the language code of a context's configured locale, which can differ from
 * SysUtil.getLanguage's JVM default.
 */
package com.valvolia.utils;

import android.content.Context;

public final class PluginUtils {
	private PluginUtils() {
	}

	/**
	 * The language of the context's configuration: zh, en, fr, ja, de...
	 */
	public static String lang(Context context) {
		return context.getResources().getConfiguration().locale.getLanguage();
	}
}
