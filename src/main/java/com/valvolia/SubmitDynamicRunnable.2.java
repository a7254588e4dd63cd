package com.valvolia;

/**
 * Passes the text unchanged to submitDynamic on the UI thread.
 */
class SubmitDynamicRunnable implements Runnable {

	private final String text;

	SubmitDynamicRunnable(String text) {
		this.text = text;
	}

	@Override
	public void run() {
		HualeFacade4Unity.facade.submitDynamic(text);
	}

}
