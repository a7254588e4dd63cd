/*
 * Queued by HualeFacade4Unity.OnPause so that the facade's onPause runs on the UI thread.
 */
package com.valvolia;

class PauseTask implements Runnable {
	public void run() {
		HualeFacade4Unity.facade.onPause();
	}
}
