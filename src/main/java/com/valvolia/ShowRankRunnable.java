/*
 * Forwards to showRank on the object in HualeFacade4Unity.facade, read at run time.
 */
package com.valvolia;

/**
 * Queued by showRank, so facade.showRank runs on the UI thread.
 */
final class ShowRankRunnable implements Runnable {
    ShowRankRunnable() {
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.showRank();
    }
}
