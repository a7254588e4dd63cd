/*
 * Queued by HualeFacade4Unity.OnQuit so that the facade's onQuit runs on the UI thread.
 */
package com.valvolia;

class QuitTask implements Runnable {
	public void run() {
		HualeFacade4Unity.facade.onQuit();
	}
}
