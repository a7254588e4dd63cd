/*
 * Contract a payment SDK adaptor meets. It is created with the activity and payment info, then
 * receives the activity's lifecycle, billing requests and activity results. It reports outcomes
 * through the IPaymentResult it is given.
 */
package com.valvolia.fee;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

public interface IPaymentAdaptor {

	public boolean onCreate(Activity activity, JSONObject paymentInfo);

	public void onStart();

	public void onStop();

	public void onPause();

	public void onResume();

	public void onDestroy();

	public boolean onActivityResult(int requestCode, int resultCode, Intent data);

	public void doBilling(int billingType);

	public void doBilling(int billingType, Activity activity);

	public boolean onQuit();

	public boolean moreGame();

	public boolean isBillingPurchased(int billingType);

	public boolean isBillingSupported();

	/**
	 * Outcomes of doBilling are reported to the IPaymentResult passed here.
	 */
	public void setCallback(IPaymentResult result);

	/**
	 * BillingTest expects the facade to report 5 for its adaptor, and 0 when there is none.
	 */
	public int getType();
}
