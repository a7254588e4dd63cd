package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for Google Analytics v2's EasyTracker (the library can't be had here): one tracker,
 * given once a context is set, that keeps what it is sent.
 */
public class EasyTracker {
	private static final EasyTracker INSTANCE = new EasyTracker();
	private static final Tracker TRACKER = new Tracker();
	private Context context;

	public static EasyTracker getInstance() {
		return INSTANCE;
	}

	/**
	 * This only stores the context. The library also reads its analytics.xml settings.
	 */
	public void setContext(Context context) {
		this.context = context;
	}

	public static Tracker getTracker() {
		if (INSTANCE.context == null) {
			throw new IllegalStateException("setContext before getTracker");
		}
		return TRACKER;
	}
}
