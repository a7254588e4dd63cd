/*
 * Task that shares the game's preset title and description from the cached game list on the UI
 * thread.
 */
package com.valvolia;

/**
 * Uses the one-argument share overload, passing only the image flag.
 */
final class ShareGameRunnable implements Runnable {
    final boolean hasimage;

    ShareGameRunnable(boolean hasimage) {
        this.hasimage = hasimage;
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.share(this.hasimage);
    }
}
