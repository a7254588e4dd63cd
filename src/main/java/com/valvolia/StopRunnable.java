/*
 * Calls stop on the facade found in HualeFacade4Unity.facade when it runs.
 */
package com.valvolia;

/**
 * Queued by StopAds, so facade.stop runs on the UI thread.
 */
final class StopRunnable implements Runnable {
    StopRunnable() {
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.stop();
    }
}
