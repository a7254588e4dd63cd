package com.valvolia;

final class ShowHualeStartAdsRunnable implements Runnable {
    ShowHualeStartAdsRunnable() {
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.showHualeStartAds();
    }
}
