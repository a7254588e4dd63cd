package com.valvolia;

/**
 * Queued by DestroyAds, so facade.destroy runs on the UI thread.
 */
class DestroyRunnable implements Runnable{
	
	public void run() {
		HualeFacade4Unity.facade.destroy();
	}
	
}
