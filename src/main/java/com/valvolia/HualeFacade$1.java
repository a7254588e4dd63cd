package com.valvolia;

/**
 * Holds the facade for the billing dialog's listeners (HualeFacade$1$1, $1$2, $1$3), which reach
 * its payment callback through HualeFacade.access$1. Nothing starts that dialog.
 */
class HualeFacade$1 {
    final HualeFacade this$0;

    HualeFacade$1(HualeFacade facade) {
        this.this$0 = facade;
    }
}
