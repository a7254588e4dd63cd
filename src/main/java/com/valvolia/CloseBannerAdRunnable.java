/*
 * Runnable form of HualeFacade4Unity.CloseBannerAd(): it makes the same showAd(false, 1, 0) call.
 */
package com.valvolia;

class CloseBannerAdRunnable implements Runnable{
	
	CloseBannerAdRunnable(){
		
	}
	
	public void run() {
		HualeFacade4Unity.facade.showAd(false, (byte) 1, (byte) 0);
	}
	
}
