package com.valvolia;

class ShowSnsRunnable implements Runnable {
    final HualeFacade4Unity this$0;

    ShowSnsRunnable(HualeFacade4Unity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.showSns();
    }
}
