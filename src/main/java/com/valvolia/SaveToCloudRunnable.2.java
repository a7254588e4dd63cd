package com.valvolia;

/**
 * bytes is a String and is handed to saveToCloud as is, along with slot.
 */
class SaveToCloudRunnable implements Runnable{

	private final int slot;
	private final String bytes;
	
	SaveToCloudRunnable(int slot,String bytes){
		this.slot = slot;
		this.bytes = bytes;
	}
	
	@Override
	public void run() {
		HualeFacade4Unity.facade.saveToCloud(slot, bytes);
	}
	
}
