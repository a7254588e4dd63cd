/*
 * Queued by HualeFacade4Unity.OnStop so that the facade's onStop runs on the UI thread.
 */
package com.valvolia;

class StopTask implements Runnable {
	public void run() {
		HualeFacade4Unity.facade.onStop();
	}
}
