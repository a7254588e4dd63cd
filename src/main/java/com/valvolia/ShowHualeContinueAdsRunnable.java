/*
 * Reads HualeFacade4Unity.facade only when run executes, so the call goes to the facade current
 * then.
 */
package com.valvolia;

/**
 * Queued by ShowHualeContinueAds, so showHualeContinueAds runs on the UI thread.
 */
final class ShowHualeContinueAdsRunnable implements Runnable {
    ShowHualeContinueAdsRunnable() {
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.showHualeContinueAds();
    }
}
