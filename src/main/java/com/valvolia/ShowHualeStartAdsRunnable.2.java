package com.valvolia;

/**
 * Queued by ShowHualeStartAds, so showStartAds runs on the UI thread.
 */
class ShowHualeStartAdsRunnable implements Runnable{
	
	ShowHualeStartAdsRunnable(){}
	
	public void run() {
		HualeFacade4Unity.facade.showStartAds();
	}
	
}
