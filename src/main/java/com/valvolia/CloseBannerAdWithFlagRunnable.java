/*
 * Runnable form of HualeFacade4Unity.CloseBannerAd(boolean): the flag chooses between
 * showAd(false, 1, 9) and the plain CloseBannerAd() call, which passes 0.
 */
package com.valvolia;

class CloseBannerAdWithFlagRunnable implements Runnable{
	
	private final boolean closeForever;
	
	CloseBannerAdWithFlagRunnable(boolean closeForever){
		this.closeForever = closeForever;
	}
	
	public void run() {
		if(closeForever){
			HualeFacade4Unity.facade.showAd(false, (byte) 1, (byte) 9);
		}else{
			HualeFacade4Unity.CloseBannerAd();
		}
	}
	
}
