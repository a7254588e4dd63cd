/*
 * Turns an ad-point name from Unity into a showAd call whose first two arguments are true and 2.
 */
package com.valvolia;

class ShowAdTask implements Runnable {

	private final String adpoint;

	ShowAdTask(String adpoint) {
		this.adpoint = adpoint;
	}

	public void run() {
		// gamestart and any unrecognized name both give 0 as the third argument; gamepause gives
		// 1, gameexit 2 and gamegift 3. adpoint must not be null, since equals is called on it.
		if (adpoint.equals("gamestart")) {
			HualeFacade4Unity.facade.showAd(true, (byte) 2, (byte) 0);
		} else if (adpoint.equals("gamepause")) {
			HualeFacade4Unity.facade.showAd(true, (byte) 2, (byte) 1);
		} else if (adpoint.equals("gamegift")) {
			HualeFacade4Unity.facade.showAd(true, (byte) 2, (byte) 3);
		} else if (adpoint.equals("gameexit")) {
			HualeFacade4Unity.facade.showAd(true, (byte) 2, (byte) 2);
		} else {
			HualeFacade4Unity.facade.showAd(true, (byte) 2, (byte) 0);
		}
	}
}
