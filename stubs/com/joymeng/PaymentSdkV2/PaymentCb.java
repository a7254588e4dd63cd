package com.joymeng.PaymentSdkV2;

/**
 * Stand-in for the joymeng payment SDK's callback (the SDK can't be had here): result 1 is paid,
 * pays[0] the charge point.
 */
public interface PaymentCb {
	void PaymentResult(int result, String[] pays);
}
