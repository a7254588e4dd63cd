/*
 * Queued by ShowFreeCoin so that the facade's showFreeCoin runs on the UI thread.
 */
package com.valvolia;

class ShowFreeCoinTask implements Runnable {
	public void run() {
		HualeFacade4Unity.facade.showFreeCoin();
	}
}
