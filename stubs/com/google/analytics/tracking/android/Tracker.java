package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Analytics v2's Tracker (the library can't be had here): keeps each hit it
 * is sent, as "kind value value...", in sent.
 */
public class Tracker {
	public final List<String> sent = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * This builds the hit text and only stores it. The library's Tracker dispatches hits to Google
	 * Analytics.
	 */
	private void keep(String kind, Object... values) {
		StringBuilder hit = new StringBuilder(kind);
		for (Object value : values) {
			hit.append(' ').append(value);
		}
		sent.add(hit.toString());
	}

	public void sendEvent(String category, String action, String label, Long value) {
		keep("event", category, action, label, value);
	}

	public void sendView(String appScreen) {
		keep("view", appScreen);
	}

	public void sendException(String description, boolean fatal) {
		keep("exception", description, fatal);
	}

	public void sendTiming(String category, long intervalInMilliseconds, String name, String label) {
		keep("timing", category, intervalInMilliseconds, name, label);
	}

	public void sendSocial(String network, String action, String target) {
		keep("social", network, action, target);
	}

	public void sendTransaction(Transaction transaction) {
		keep("transaction", transaction);
	}
}
