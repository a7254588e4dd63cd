/*
 * Contract between the game and one payment provider. Activity lifecycle and onActivityResult
 * events are forwarded in, and doBilling starts a purchase. The outcome comes back through the
 * IPaymentResult passed to setCallback, so setCallback should come before doBilling.
 */
package com.valvolia.fee;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

public interface PaymentAdaptor {

	public boolean onCreate(Activity activity, JSONObject json);

	public void onStart();

	public void onStop();

	public void onPause();

	public void onResume();

	public void onDestroy();
	
	public boolean isMusicOn();

	public boolean onQuit();

	public boolean moreGame();
	
	public boolean hasMoreGame();

	public int getType();

	public boolean onActivityResult(int requestCode, int resultCode, Intent data);

	public void doBilling(int billingType);

	public boolean isBillingSupported();

	public boolean isBillingPurchased(int billingType);

	public void setCallback(IPaymentResult result);
}
