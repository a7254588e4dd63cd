package com.valvolia;

/**
 * Queued by ShowHualeExitAds, so showHualeExitAds runs on the UI thread.
 */
class ShowExitAdsTask implements Runnable{
	
	ShowExitAdsTask(){}
	
	public void run() {
		HualeFacade4Unity.facade.showHualeExitAds();
	}
}
