package com.valvolia;

/**
 * Holds one billingId, so doBilling can run later on whichever thread executes this.
 */
class DoBillingRunnable implements Runnable {
	
	private final int billingId;
	
	DoBillingRunnable(int billingId){
		this.billingId = billingId;
	}
	
	public void run() {
		HualeFacade4Unity.facade.doBilling(billingId);
	}
	
}
