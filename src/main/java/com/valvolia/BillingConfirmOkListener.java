/*
 * Reports a billing as successful to the facade's payment callback when the confirm button is
 * clicked. The billing id it was built with goes along; with no callback set, only the log line
 * remains.
 */
package com.valvolia;

import android.content.DialogInterface;
import android.util.Log;

class BillingConfirmOkListener implements DialogInterface.OnClickListener {
    final BillingConfirmDialog confirmDialog;
    /**
     * One listener per billing, so onSuccess always carries the id given at construction.
     */
    private final int billingId;

    BillingConfirmOkListener(BillingConfirmDialog confirmDialog, int billingId) {
        this.confirmDialog = confirmDialog;
        this.billingId = billingId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.i("tag", "你点击了确定");
        if (HualeFacade.getPaymentCallback(this.confirmDialog.facade) != null) {
            HualeFacade.getPaymentCallback(this.confirmDialog.facade).onSuccess(this.billingId);
        }
    }
}
