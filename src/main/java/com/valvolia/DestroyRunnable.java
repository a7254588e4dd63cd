/*
 * Runs destroy on the object held in HualeFacade4Unity.facade, which is read when run executes,
 * not when the task is built.
 */
package com.valvolia;

/**
 * Queued by DestroyAds, so facade.destroy runs on the UI thread.
 */
final class DestroyRunnable implements Runnable {
    DestroyRunnable() {
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.destroy();
    }
}
