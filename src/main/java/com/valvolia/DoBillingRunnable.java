package com.valvolia;

/**
 * Holds the facade and one billingId, so the payment adaptor's doBilling runs later on the UI
 * thread that executes this.
 */
class DoBillingRunnable implements Runnable {
	
	private final HualeFacade facade;
	private final int billingId;
	
	DoBillingRunnable(HualeFacade facade, int billingId){
		this.facade = facade;
		this.billingId = billingId;
	}
	
	public void run() {
		facade.getPayment().doBilling(billingId);
	}
	
}
