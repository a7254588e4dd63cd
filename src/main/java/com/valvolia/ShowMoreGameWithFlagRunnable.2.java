package com.valvolia;

/**
 * Carries the flag so showMoreGame(more) can run later on the UI thread.
 */
class ShowMoreGameWithFlagRunnable implements Runnable{
	
	private final boolean more;
	
	ShowMoreGameWithFlagRunnable(boolean more){
		this.more = more;
	}
	
	public void run() {
		HualeFacade4Unity.facade.showMoreGame(more);
	}
	
}
