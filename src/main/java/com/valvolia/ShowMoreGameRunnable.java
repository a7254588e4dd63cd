package com.valvolia;

final class ShowMoreGameRunnable implements Runnable {
    ShowMoreGameRunnable() {
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.showMoreGame();
    }
}
