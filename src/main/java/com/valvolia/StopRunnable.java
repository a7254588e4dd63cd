package com.valvolia;

final class StopRunnable implements Runnable {
    StopRunnable() {
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.stop();
    }
}
