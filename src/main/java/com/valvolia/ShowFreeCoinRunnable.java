/*
 * Calls the facade's showAd with use true, ad type 3 and position 0 each time it runs.
 */
package com.valvolia;

/**
 * Queued by showFreeCoin when free coins are on: the free-coin offer is an ad, which the facade's
 * showAd answers.
 */
class ShowFreeCoinRunnable implements Runnable {

	private final HualeFacade facade;

	ShowFreeCoinRunnable(HualeFacade facade) {
		this.facade = facade;
	}

	public void run() {
		facade.showAd(true, (byte) 3, (byte) 0);
	}
}
