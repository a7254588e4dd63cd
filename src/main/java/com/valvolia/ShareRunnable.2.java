package com.valvolia;

/**
 * Uses the three-argument share overload, with subject, text and image flag.
 */
class ShareRunnable implements Runnable{
	
	private final String subject;
	private final String text;
	private final boolean withImage;
	ShareRunnable(String subject,String text,boolean withImage){
		this.subject = subject;
		this.text = text;
		this.withImage = withImage;
	}

	@Override
	public void run() {
		HualeFacade4Unity.facade.share(subject, text, withImage);
	}
}
