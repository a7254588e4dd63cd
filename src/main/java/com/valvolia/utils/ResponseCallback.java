/*
 * Receives the outcome of HttpUtil.request; exactly one of the two methods is called per request.
 */
package com.valvolia.utils;

public interface ResponseCallback {
	void onError(String message);

	void onResponse(byte[] data);
}
