package com.joymeng.PaymentSdkV2;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the joymeng payment SDK, a billing service that can't be had here. It answers every
 * charge unpaid; only a test's own setPaid(true) makes it answer paid. It has no more-games menu,
 * keeps music on, and exits the game at once.
 */
public class PaymentJoy {
	private static PaymentJoy instance;
	private static boolean paid;
	/** The game's activity, from onCreate to onDestroy. */
	public static Activity activity;
	/** Between onStart and onStop. */
	public static boolean started;
	private PaymentCb callback;

	/** For tests only. */
	public static void setPaid(boolean paid) {
		PaymentJoy.paid = paid;
	}

	public static void onCreate(Activity activity) {
		PaymentJoy.activity = activity;
	}

	public static void onStart() {
		started = true;
	}

	public static void onStop() {
		started = false;
	}

	public static void onDestroy() {
		activity = null;
		instance = null;
	}

	public static boolean isMusicon() {
		return true;
	}

	public static PaymentJoy getInstance(PaymentCb callback) {
		if (instance == null) {
			instance = new PaymentJoy();
		}
		instance.callback = callback;
		return instance;
	}

	public void startCharge(PaymentParam param) {
		callback.PaymentResult(paid ? 1 : 0, new String[] { String.valueOf(param.chargePoint) });
	}

	public void preExitGame(Context context) {
		((Activity) context).finish();
	}

	public void preEntryMenu(Context context) {
	}

	public boolean isHasMoreGame() {
		return false;
	}
}
