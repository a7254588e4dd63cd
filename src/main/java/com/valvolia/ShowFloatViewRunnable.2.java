package com.valvolia;

/**
 * Carries the flag, so showFloatView(isShow) runs on the UI thread.
 */
class ShowFloatViewRunnable implements Runnable{
	private final boolean isShow;
	ShowFloatViewRunnable(boolean isShow){
		this.isShow = isShow ;
	}
	@Override
	public void run() {
		HualeFacade4Unity.facade.showFloatView(isShow);
	}

}
