package com.valvolia;

/**
 * Queued by ShowHualeExitAds, so showExitAds runs on the UI thread.
 */
class ShowExitAdsTask implements Runnable{
	
	ShowExitAdsTask(){}
	
	public void run() {
		HualeFacade4Unity.facade.showExitAds();
	}
}
