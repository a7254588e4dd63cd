/*
 * Connects the PaymentJoy SDK to PaymentAdaptor. Lifecycle hooks run the base method, then the
 * matching static SDK call. doBilling starts a charge for an item ID, and the SDK reports back
 * through PaymentResult, since this class is a PaymentCb. setCallback must be called before a
 * charge finishes, because PaymentResult uses callback without a null check.
 */
package com.valvolia.fee.joymeng;

import android.app.Activity;
import android.util.Log;

import com.valvolia.fee.BasePaymentAdaptor;
import com.joymeng.PaymentSdkV2.PaymentCb;
import com.joymeng.PaymentSdkV2.PaymentJoy;
import com.joymeng.PaymentSdkV2.PaymentParam;

import org.json.JSONObject;

public class HualePaymentAdaptor extends BasePaymentAdaptor implements PaymentCb{
	@Override
	public void PaymentResult(int result, String[] pays) {
		Log.e("MainActivity", "result + " + result);
		// 1 means the charge succeeded; anything else is reported as a failure
		if (1 == result) {
			callback.onSuccess(Integer.parseInt(pays[0]));
		} else {
			callback.onFailure(Integer.parseInt(pays[0]));
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		PaymentJoy.onStart();
	}
	
	@Override
	public void doBilling(int mpID) {
		PaymentJoy.getInstance(this).startCharge(new PaymentParam(mpID));
	}

	/**
	 * Returns false, unlike the base class, and sets type to 5, which getType then returns.
	 */
	@Override
	public boolean onCreate(Activity activity, JSONObject json) {
		super.onCreate(activity, json);
		type = 5;
		PaymentJoy.onCreate(activity);
		return false;
	}

	@Override
	public void onStop() {
		super.onStop();
		PaymentJoy.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		PaymentJoy.onDestroy();
	}

	/**
	 * Returns true after passing the exit to the SDK, while moreGame still returns the base
	 * class's false.
	 */
	@Override
	public boolean onQuit() {
		PaymentJoy.getInstance(this).preExitGame(context);
		return true;
	}

	@Override
	public boolean moreGame() {
		PaymentJoy.getInstance(this).preEntryMenu(context);
		return super.moreGame();
	}
	
	@Override
	public boolean isMusicOn() {
		PaymentJoy.getInstance(this);
		return PaymentJoy.isMusicon();
	}

	@Override
	public boolean hasMoreGame() {
		return PaymentJoy.getInstance(this).isHasMoreGame();
	}
}
