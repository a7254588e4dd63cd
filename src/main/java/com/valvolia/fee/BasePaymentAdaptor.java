/*
 * Default PaymentAdaptor whose onCreate keeps the activity and payment JSON in protected fields
 * for subclasses, while the other hooks are empty or return fixed answers. setCallback stores the
 * IPaymentResult that subclasses call to report billing outcomes. getType returns type, 0 unless a
 * subclass assigns it.
 */
package com.valvolia.fee;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

public class BasePaymentAdaptor implements PaymentAdaptor {
	protected IPaymentResult callback;
	protected Activity context;
	protected int type = 0;
	protected JSONObject paymentInfo;
	@Override
	public void onStart() {

	}

	@Override
	public void doBilling(int billingType) {
	}

	@Override
	public void setCallback(IPaymentResult result) {
		callback = result;
	}

	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	@Override
	public boolean onCreate(Activity activity, JSONObject paymentInfo) {
		this.context = activity;
		this.paymentInfo = paymentInfo;
		return true;
	}

	@Override
	public void onStop() {

	}

	/**
	 * Billing support, music and more-games queries all answer true here, and every billingType
	 * counts as purchased until a subclass overrides them.
	 */
	@Override
	public boolean isBillingPurchased(int billingType) {
		return true;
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
	public boolean onQuit() {
		return false;
	}

	@Override
	public boolean moreGame() {
		return false;
	}

	@Override
	public boolean isBillingSupported() {
		return true;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public boolean isMusicOn() {
		return true;
	}

	@Override
	public boolean hasMoreGame() {
		return true;
	}

}
