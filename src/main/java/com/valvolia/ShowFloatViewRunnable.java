package com.valvolia;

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
