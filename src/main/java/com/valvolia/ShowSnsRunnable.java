/*
 * Forwards to showSns on HualeFacade4Unity.facade, looked up when run executes.
 */
package com.valvolia;

/**
 * Queued by showSns, so facade.showSns runs on the UI thread.
 */
class ShowSnsRunnable implements Runnable {
    @Override
    public void run() {
        HualeFacade4Unity.facade.showSns();
    }
}
