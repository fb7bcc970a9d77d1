package com.dortevik.revelocksdklib.services;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final WebViewBridge outer;
    private final View view;
    private final Activity activity;

    public LayoutListener(WebViewBridge outer, View view, Activity activity) {
        this.outer = outer;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        WebViewBridge.onLayoutChanged(this.outer, this.view, this.activity);
    }
}
