package com.dortevik.revelocksdklib.services;

import android.webkit.ValueCallback;

public class EnvironmentCallback implements ValueCallback {
    private final WebViewBridge outer;

    public EnvironmentCallback(WebViewBridge outer) {
        this.outer = outer;
    }

    @Override
    public void onReceiveValue(Object o) {
        handleResult((String) o);
    }

    public void handleResult(String value) {
        // No-op
    }
}
