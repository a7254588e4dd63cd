package com.valvolia;

/**
 * Queued by showTheyAlsePlay, so it runs on the UI thread.
 */
class ShowTheyAlsePlayRunnable implements Runnable {
    final HualeFacade4Unity this$0;

    ShowTheyAlsePlayRunnable(HualeFacade4Unity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.showTheyAlsePlay();
    }
}
