/*
 * Queued by TrackException. It holds a description and the fatal flag until run passes them to
 * facade.trackException on the UI thread.
 */
package com.valvolia;

class TrackExceptionRunnable implements Runnable{
	
	private final String description;
	private final boolean fatal;
	
	TrackExceptionRunnable(String description,boolean fatal){
		this.description = description;
		this.fatal = fatal;
	}
	
	public void run() {
		HualeFacade4Unity.facade.trackException(description,fatal);
	}
}
