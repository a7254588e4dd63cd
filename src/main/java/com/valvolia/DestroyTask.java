/*
 * Queued by HualeFacade4Unity.OnDestroy so that the facade's onDestroy runs on the UI thread.
 */
package com.valvolia;

class DestroyTask implements Runnable {
	public void run() {
		HualeFacade4Unity.facade.onDestroy();
	}
}
