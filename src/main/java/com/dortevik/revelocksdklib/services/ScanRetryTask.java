package com.dortevik.revelocksdklib.services;

import android.app.Activity;

public class ScanRetryTask implements Runnable {
    private final WebViewBridge outer;
    private final int delay;
    private final int retries;
    private final Activity activity;

    public ScanRetryTask(WebViewBridge outer, int delay, int retries, Activity activity) {
        this.outer = outer;
        this.delay = delay;
        this.retries = retries;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(this.delay);
            int nextRetries = this.retries - 1;
            if (nextRetries > 0) {
                WebViewBridge.scheduleInjection(this.outer, this.activity, nextRetries, this.delay);
            }
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
