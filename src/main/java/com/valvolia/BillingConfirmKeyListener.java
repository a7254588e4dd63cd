/*
 * Swallows the search key while the billing confirm dialog has focus and leaves every other key to
 * the dialog.
 */
package com.valvolia;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BillingConfirmKeyListener implements DialogInterface.OnKeyListener {
    final BillingConfirmDialog confirmDialog;

    BillingConfirmKeyListener(BillingConfirmDialog confirmDialog) {
        this.confirmDialog = confirmDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            // True marks the event as consumed, so the search key has no effect on the dialog.
            return true;
        }
        return false;
    }
}
