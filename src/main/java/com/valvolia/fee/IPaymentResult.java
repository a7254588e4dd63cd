/*
 * Outcomes of a billing, each keyed by billing id with SDK extras, plus whether the SDK started.
 */
package com.valvolia.fee;

/**
 * Billing outcomes, each with the billing id and what the SDK adds.
 */
public interface IPaymentResult {
	void onSuccess(int billingId, Object... args);

	void onFailure(int billingId, Object... args);

	void onCancel(int billingId, Object... args);

	void onTimesOut(int billingId, Object... args);

	void onStartComplete(boolean isSuccess);
}
