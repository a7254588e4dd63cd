/*
 * Queued by TrackView so that facade.trackView receives the screen name on the UI thread.
 */
package com.valvolia;

class TrackViewRunnable implements Runnable{
	
	private final String appScreen;
	
	TrackViewRunnable(String appScreen){
		this.appScreen = appScreen;
	}
	
	public void run() {
		HualeFacade4Unity.facade.trackView(appScreen);
	}
	
}
