/*
 * Runs on the UI thread after HualeFacade4Unity.Init. It first initializes the shared facade with
 * the Activity. Then, only when PluginConfig.HAS_PAYMENT is set, it installs a payment callback
 * that relays outcomes to Unity.
 */
package com.valvolia;

import android.app.Activity;

import com.valvolia.define.PluginConfig;
import com.valvolia.fee.IPaymentResult;
import com.valvolia.utils.UnityMassager;

class InitTask implements Runnable {

	private final Activity context;

	InitTask(Activity activity) {
		context = activity;
	}

	public void run() {
		HualeFacade4Unity.facade.init(context);
		if(PluginConfig.HAS_PAYMENT){
			HualeFacade4Unity.facade.setPaymentCallback(new IPaymentResult() {
				
				@Override
				public void onTimesOut(int billingId, Object... args) {
					// Each message is billingId, a colon, then the extra args joined by getParams.
					// For example, billingId 3 with args {"ok", 2} gives "3:ok|2", and billingId 3
					// with no args gives "3:0".
					UnityMassager.Send("HualePaymentOnTimesOut", billingId+":"+HualeFacade4Unity.getParams(args));
				}
				
				@Override
				public void onSuccess(int billingId, Object... args) {
					UnityMassager.Send("HualePaymentOnSuccess", billingId+":"+HualeFacade4Unity.getParams(args));
				}
				
				@Override
				public void onStartComplete(boolean isSuccess) {
				}
				
				@Override
				public void onFailure(int billingId, Object... args) {
					UnityMassager.Send("HualePaymentOnFailure", billingId+":"+HualeFacade4Unity.getParams(args));
				}
				
				@Override
				public void onCancel(int billingId, Object... args) {
					UnityMassager.Send("HualePaymentOnCancel", billingId+":"+HualeFacade4Unity.getParams(args));
				}
			});
		}
	}
}
