/*
 * Drives billing through HualeFacade4Unity and checks the Unity messages it yields. PaymentJoy
 * answers failure unless setPaid(true), and each outcome reaches Unity as "id:0". It also checks
 * lifecycle forwarding to PaymentJoy and the payment type, JSON and support queries. Without an
 * adaptor, every query answers false or 0.
 */
package com.valvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.joymeng.PaymentSdkV2.PaymentJoy;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;

public class BillingTest extends GameTestBase {
	@Test
	public void billingAnswersUnityThroughThePaymentSdk() throws Exception {
		HualeFacade4Unity.DoBilling(3);
		assertTrue(unityGot("HualePaymentOnFailure", "3:0"));
		PaymentJoy.setPaid(true);
		try {
			HualeFacade4Unity.DoBilling(4);
		} finally {
			// finally resets the paid flag even when DoBilling throws, so later billings answer
			// unpaid again.
			PaymentJoy.setPaid(false);
		}
		assertTrue(unityGot("HualePaymentOnSuccess", "4:0"));

		assertEquals(5, HualeFacade4Unity.GetPaymentType());
		InputStream in = activity.getAssets().open("raw/payment");
		// The "\\A" delimiter reads the whole asset as one token; PaymentJson must return it
		// unchanged.
		assertEquals(new Scanner(in).useDelimiter("\\A").next(), HualeFacade4Unity.PaymentJson());
		assertTrue(HualeFacade4Unity.IsBillingSupported());
		assertTrue(HualeFacade4Unity.IsBillingPurchased(3));
		assertTrue(HualeFacade4Unity.IsMusicOn());
	}

	@Test
	public void lifecycleReachesThePaymentSdk() {
		// Init has already handed the host activity to PaymentJoy.
		assertSame(activity, PaymentJoy.activity);
		HualeFacade4Unity.OnStart();
		assertTrue(PaymentJoy.started);
		HualeFacade4Unity.OnPause();
		HualeFacade4Unity.OnResume();
		HualeFacade4Unity.OnStop();
		assertFalse(PaymentJoy.started);
		// OnQuit answering true also finishes the activity.
		assertTrue(HualeFacade4Unity.OnQuit());
		assertTrue(activity.isFinishing());
		HualeFacade4Unity.OnDestroy();
		assertNull(PaymentJoy.activity);
	}

	@Test
	public void withoutAPaymentAdaptorTheFacadeAnswersNo() {
		// Same package, so the test can clear the adaptor field directly.
		HualeFacade.Instance().paymentAdaptor = null;
		HualeFacade4Unity.DoBilling(3);
		// No HualePayment message of any kind reached Unity.
		assertFalse(unity.toString().contains("HualePayment"));
		assertEquals(0, HualeFacade4Unity.GetPaymentType());
		assertFalse(HualeFacade4Unity.IsBillingSupported());
		assertFalse(HualeFacade4Unity.IsMusicOn());
	}
}
