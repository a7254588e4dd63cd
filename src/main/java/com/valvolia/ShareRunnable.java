/*
 * Task that shares text supplied by the caller on the UI thread. With hasimage true, the facade
 * also captures the screen, saves it as a JPEG and attaches it.
 */
package com.valvolia;

/**
 * Uses the three-argument share overload, with subject, text and image flag.
 */
final class ShareRunnable implements Runnable {
    final String content;
    final boolean hasimage;
    final String subject;

    ShareRunnable(String subject, String content, boolean hasimage) {
        this.subject = subject;
        this.content = content;
        this.hasimage = hasimage;
    }

    @Override
    public void run() {
        HualeFacade4Unity.facade.share(this.subject, this.content, this.hasimage);
    }
}
