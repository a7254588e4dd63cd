/*
 * Task that forwards a show flag to showFloatView on whatever HualeFacade4Unity.facade holds at
 * run time.
 */
package com.valvolia;

/**
 * Carries the flag, so showFloatView(isShow) runs on the UI thread.
 */
final class ShowFloatViewRunnable implements Runnable {
    final boolean show;

    ShowFloatViewRunnable(boolean show) {
        this.show = show;
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.showFloatView(this.show);
    }
}
