package com.valvolia;

/**
 * Queued by StartAds, so facade.start runs on the UI thread.
 */
class StartRunnable implements Runnable{
	
	public void run() {
		HualeFacade4Unity.facade.start();
	}
	
}
