package com.valvolia;

final class SubmitDynamicRunnable implements Runnable {
    final String content;

    SubmitDynamicRunnable(String content) {
        this.content = content;
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.submitDynamic(this.content);
    }
}
