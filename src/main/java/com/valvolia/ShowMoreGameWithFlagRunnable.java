/*
 * When the adaptor offers no page, a true webview shows the URL in MoreGameWeb and false opens it
 * through DialogUtils.
 */
package com.valvolia;

/**
 * Carries the flag so showMoreGame(more) can run later on the UI thread.
 */
final class ShowMoreGameWithFlagRunnable implements Runnable {
    final boolean webview;

    ShowMoreGameWithFlagRunnable(boolean webview) {
        this.webview = webview;
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.showMoreGame(this.webview);
    }
}
