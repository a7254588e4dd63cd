/*
 * Looks up the facade in HualeFacade4Unity.facade when run executes, not when built.
 */
package com.valvolia;

/**
 * Queued by ShowHualeStartAds, so showHualeStartAds runs on the UI thread.
 */
final class ShowHualeStartAdsRunnable implements Runnable {
    ShowHualeStartAdsRunnable() {
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.showHualeStartAds();
    }
}
