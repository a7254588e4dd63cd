package com.valvolia;

/**
 * Queued by StopAds, so facade.stop runs on the UI thread.
 */
class StopRunnable implements Runnable{
	
	public void run() {
		HualeFacade4Unity.facade.stop();
	}
	
}
