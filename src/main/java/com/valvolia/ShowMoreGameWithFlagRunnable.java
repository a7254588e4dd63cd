package com.valvolia;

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
