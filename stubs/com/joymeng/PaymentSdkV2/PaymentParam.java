package com.joymeng.PaymentSdkV2;

/**
 * Stand-in for the joymeng payment SDK's charge request (the SDK can't be had here).
 */
public class PaymentParam {
	final int chargePoint;

	public PaymentParam(int chargePoint) {
		this.chargePoint = chargePoint;
	}
}
