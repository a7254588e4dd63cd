/*
 * Task holding one text. It goes to whatever HualeFacade4Unity.facade holds when run executes.
 */
package com.valvolia;

/**
 * Passes the text unchanged to submitDynamic on the UI thread.
 */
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
