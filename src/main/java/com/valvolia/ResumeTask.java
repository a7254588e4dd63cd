package com.valvolia;

/**
 * Reads facade.context() at run time and passes it to onResume.
 */
class ResumeTask implements Runnable {
	public void run() {
		HualeFacade4Unity.facade.onResume(HualeFacade4Unity.facade.context());
	}
}
