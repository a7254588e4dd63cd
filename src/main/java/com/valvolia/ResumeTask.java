package com.valvolia;

/**
 * Hands onResume a new free-gold listener, which reports to Unity as GetFreeGoldSuccess.
 */
class ResumeTask implements Runnable {
	public void run() {
		HualeFacade4Unity.facade.onResume(HualeFacade4Unity.GetFreeGold());
	}
}
