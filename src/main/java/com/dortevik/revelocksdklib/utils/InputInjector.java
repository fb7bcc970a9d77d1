package com.dortevik.revelocksdklib.utils;

import android.content.Context;
import android.view.InputDevice;
import android.view.MotionEvent;

/**
 * Handles touches that come from a touch screen; an app cannot inject a swipe into another window,
 * so {@link #trySwipe()} reports that no injected input is possible.
 */
public class InputInjector implements TouchDetector {
    public final Context context;

    public InputInjector(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldHandle(MotionEvent event) {
        return event != null && event.isFromSource(InputDevice.SOURCE_TOUCHSCREEN);
    }

    @Override
    public boolean trySwipe() {
        return false;
    }
}
