/*
 * Queued by HualeFacade4Unity.OnStart so that the facade's onStart runs on the UI thread.
 */
package com.valvolia;

class StartTask implements Runnable {
	public void run() {
		HualeFacade4Unity.facade.onStart();
	}
}
