package com.valvolia;

final class StartRunnable implements Runnable {
    StartRunnable() {
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.start();
    }
}
