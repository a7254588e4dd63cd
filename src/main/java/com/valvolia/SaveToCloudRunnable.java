/*
 * Queued task that stores one save slot through the facade held in HualeFacade4Unity.facade, which
 * is read when run executes.
 */
package com.valvolia;

/**
 * data is a String and is handed to saveToCloud as is, along with slot.
 */
final class SaveToCloudRunnable implements Runnable {
    final String data;
    final int slot;

    SaveToCloudRunnable(int slot, String data) {
        this.slot = slot;
        this.data = data;
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.saveToCloud(this.slot, this.data);
    }
}
