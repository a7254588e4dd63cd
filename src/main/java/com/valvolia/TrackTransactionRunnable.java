/*
 * Queued by TrackTransaction. It keeps the transaction id, order total, tax and cost and passes
 * them unchanged to facade.trackTransaction on the UI thread.
 */
package com.valvolia;

class TrackTransactionRunnable implements Runnable{
	
	private final String TransactionId;
	private final long orderTotal;
	private final long tax;
	private final long cost;
	
	/**
	 * The three longs share one type, so the compiler does not check their order here.
	 */
	TrackTransactionRunnable(String TransactionId,long orderTotal,long tax,long cost){
		this.TransactionId = TransactionId;
		this.orderTotal = orderTotal;
		this.tax = tax;
		this.cost = cost;
	}
	
	public void run() {
		HualeFacade4Unity.facade.trackTransaction(TransactionId, orderTotal, tax, cost);
	}
	
}
