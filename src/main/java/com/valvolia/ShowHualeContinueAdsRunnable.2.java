package com.valvolia;

/**
 * Queued by ShowHualeContinueAds, so showContinueAds runs on the UI thread.
 */
class ShowHualeContinueAdsRunnable implements Runnable{
	
	ShowHualeContinueAdsRunnable(){}
	
	public void run() {
		HualeFacade4Unity.facade.showContinueAds();
	}
	
}
