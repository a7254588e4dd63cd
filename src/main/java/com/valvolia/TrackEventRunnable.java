/*
 * Holds an event's category, action, label and value until run forwards them to facade.trackEvent
 * on the UI thread.
 */
package com.valvolia;

class TrackEventRunnable implements Runnable{
	
	private final String category;
	private final String action;
	private final String label;
	/**
	 * This field is a boxed Long. TrackEvent autoboxes its long argument, so the value is never
	 * null when built there.
	 */
	private final Long value;
	
	TrackEventRunnable(String category,String action,String label,Long value){
		this.category = category;
		this.action = action;
		this.label = label;
		this.value = value;
	}
	
	public void run() {
		HualeFacade4Unity.facade.trackEvent(category,action,label,value);
	}
	
}
