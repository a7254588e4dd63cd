/*
 * Runnable form of ShowBannerAd. pos is cast to a byte when run, so 300 becomes 44.
 */
package com.valvolia;

class ShowBannerAdRunnable implements Runnable{
	
	private final int pos;
	
	ShowBannerAdRunnable(int pos){
		this.pos = pos;
	}
	
	public void run() {
		HualeFacade4Unity.facade.showAd(true, (byte) 1, (byte) pos);
	}
}
