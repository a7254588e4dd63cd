/*
 * Calls showTheyAlsePlay on the facade stored in HualeFacade4Unity.facade when run executes.
 */
package com.valvolia;

/**
 * Queued by showTheyAlsePlay, so it runs on the UI thread.
 */
class ShowTheyAlsePlayRunnable implements Runnable {
    @Override
    public void run() {
        HualeFacade4Unity.facade.showTheyAlsePlay();
    }
}
