package com.valvolia;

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
