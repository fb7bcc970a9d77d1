package com.dortevik.revelocksdklib.services;

public class AttachRetryTask implements Runnable {
    private final WebViewBridge outer;

    public AttachRetryTask(WebViewBridge outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        WebViewBridge.attachLayoutListener(outer);
    }
}
