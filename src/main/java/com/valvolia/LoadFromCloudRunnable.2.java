package com.valvolia;

/**
 * Passes the slot number unchanged to loadFromCloud on the UI thread.
 */
class LoadFromCloudRunnable implements Runnable{

	private final int slot;
	
	LoadFromCloudRunnable(int slot){
		this.slot = slot;
	}
	
	@Override
	public void run() {
		HualeFacade4Unity.facade.loadFromCloud(slot);
	}

}
