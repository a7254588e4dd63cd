package com.valvolia;

final class ShowRankRunnable implements Runnable {
    ShowRankRunnable() {
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.showRank();
    }
}
