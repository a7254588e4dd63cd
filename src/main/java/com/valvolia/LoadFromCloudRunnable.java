/*
 * Reads HualeFacade4Unity.facade only when run executes, so the facade current at that moment
 * receives the call.
 */
package com.valvolia;

/**
 * Passes the slot number unchanged to loadFromCloud on the UI thread.
 */
final class LoadFromCloudRunnable implements Runnable {
    final int slot;

    LoadFromCloudRunnable(int slot) {
        this.slot = slot;
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.loadFromCloud(this.slot);
    }
}
