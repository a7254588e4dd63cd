package com.valvolia;

/**
 * Queued by ShowMoreGame(), so it runs on the UI thread.
 */
class ShowMoreGameRunnable implements Runnable{
	
	public void run() {
		HualeFacade4Unity.facade.showMoreGame();
	}
	
}
