/*
 * Carries the facade whose payment callback the billing confirm listeners read; it keeps no other
 * state.
 */
package com.valvolia;

/**
 * Holds the facade for the billing dialog's listeners (BillingConfirmOkListener,
 * BillingConfirmKeyListener, BillingConfirmCancelListener), which reach its payment callback
 * through HualeFacade.getPaymentCallback. Nothing starts that dialog.
 */
class BillingConfirmDialog {
    final HualeFacade facade;

    BillingConfirmDialog(HualeFacade facade) {
        this.facade = facade;
    }
}
