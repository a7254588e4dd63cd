package com.valvolia;

final class DestroyRunnable implements Runnable {
    DestroyRunnable() {
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.destroy();
    }
}
