package com.valvolia;

/**
 * Queued by showSns, so facade.showSns runs on the UI thread.
 */
class ShowSnsRunnable implements Runnable {
    final HualeFacade4Unity this$0;

    ShowSnsRunnable(HualeFacade4Unity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.showSns();
    }
}
