package com.valvolia;

final class ShowHualeContinueAdsRunnable implements Runnable {
    ShowHualeContinueAdsRunnable() {
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.showHualeContinueAds();
    }
}
