/*
 * Queued by TrackTiming. It stores category, interval, name and label, then forwards them to
 * facade.trackTiming on the UI thread.
 */
package com.valvolia;

class TrackTimingRunnable implements Runnable{
	
	private final String category;
	private final long intervalInMilliseconds;
	private final String name;
	private final String label;
	
	/**
	 * The interval comes second, before name and label, matching both TrackTiming and the
	 * trackTiming call in run.
	 */
	TrackTimingRunnable(String category,long intervalInMilliseconds,String name,String label){
		this.category = category;
		this.intervalInMilliseconds = intervalInMilliseconds;
		this.name = name;
		this.label = label;
	}
	
	public void run() {
		HualeFacade4Unity.facade.trackTiming(category, intervalInMilliseconds, name,label);
	}
	
}
