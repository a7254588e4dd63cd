package com.valvolia;

/**
 * Uses the one-argument share overload, passing only the image flag.
 */
class ShareGameRunnable implements Runnable{

	private final boolean withImage;
	ShareGameRunnable(boolean withImage){
		this.withImage = withImage;
	}
	
	@Override
	public void run() {
		HualeFacade4Unity.facade.share(withImage);
	}

}
