/*
 * Contract for an ad provider: property lookup, lifecycle hooks, ad display and the free-coin
 * offer.
 */
package com.valvolia.ad;

import com.valvolia.free.IFreeResultListener;

public interface IAd {
	String getProperty(String key);

	void onPause();

	void onResume(IFreeResultListener listener);

	void showAd(boolean use, byte adType, byte position);

	void showFreeCoin();
}
