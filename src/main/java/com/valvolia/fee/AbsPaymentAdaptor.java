/*
 * Default IPaymentAdaptor with no provider behind it. onCreate stores the activity and payment
 * JSON for subclasses, and the lifecycle and billing hooks do nothing. onActivityResult, onQuit
 * and moreGame return false, and both billing queries return true. getType returns _type, which
 * stays 0 unless a subclass sets it.
 */
package com.valvolia.fee;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

public class AbsPaymentAdaptor implements IPaymentAdaptor {
	protected IPaymentResult callback;
	protected Activity context;
	protected int _type = 0;
	protected JSONObject paymentInfo;
	@Override
	public boolean onCreate(Activity activity, JSONObject paymentInfo) {
		this.context = activity;
		this.paymentInfo = paymentInfo;
		return true;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	@Override
	public void doBilling(int billingType) {
	}

	@Override
	public boolean onQuit() {
		return false;
	}

	@Override
	public boolean moreGame() {
		return false;
	}

	/**
	 * Returns true for every billingType, so without an override every item counts as bought.
	 */
	@Override
	public boolean isBillingPurchased(int billingType) {
		return true;
	}

	@Override
	public boolean isBillingSupported() {
		return true;
	}
	
	@Override
	public void setCallback(IPaymentResult result) {
		this.callback = result;
	}

	@Override
	public void doBilling(int billingType, Activity activity) {
	}

	@Override
	public int getType() {
		return _type;
	}
	

}
