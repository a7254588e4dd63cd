/*
 * Reports a billing as cancelled to the facade's payment callback when the dialog's cancel button
 * is clicked; with no callback set, the click only logs.
 */
package com.valvolia;

import android.content.DialogInterface;
import android.util.Log;

class BillingConfirmCancelListener implements DialogInterface.OnClickListener {
    final BillingConfirmDialog confirmDialog;
    /**
     * Fixed when built, so each listener answers for a single billing and hands that id to
     * onCancel.
     */
    private final int billingId;

    BillingConfirmCancelListener(BillingConfirmDialog confirmDialog, int billingId) {
        this.confirmDialog = confirmDialog;
        this.billingId = billingId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.i("tag", "你点击了取消");
        if (HualeFacade.getPaymentCallback(this.confirmDialog.facade) != null) {
            HualeFacade.getPaymentCallback(this.confirmDialog.facade).onCancel(this.billingId);
        }
    }
}
