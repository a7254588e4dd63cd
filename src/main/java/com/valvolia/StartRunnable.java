/*
 * Calls start on the object held by HualeFacade4Unity.facade, looked up at run time.
 */
package com.valvolia;

/**
 * Queued by StartAds, so facade.start runs on the UI thread.
 */
final class StartRunnable implements Runnable {
    StartRunnable() {
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.start();
    }
}
