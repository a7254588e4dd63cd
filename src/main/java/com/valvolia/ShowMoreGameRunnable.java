/*
 * Calls the no-argument showMoreGame, which uses the PluginConfig web-view setting.
 */
package com.valvolia;

/**
 * Queued by ShowMoreGame(), so it runs on the UI thread.
 */
final class ShowMoreGameRunnable implements Runnable {
    ShowMoreGameRunnable() {
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.showMoreGame();
    }
}
