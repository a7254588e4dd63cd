/*
 * Queued by HualeFacade4Unity.moreGame so that the facade's moreGame runs on the UI thread.
 */
package com.valvolia;

class MoreGameTask implements Runnable{
	public void run() {
		HualeFacade4Unity.facade.moreGame();
	}
}
