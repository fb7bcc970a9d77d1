package com.dortevik.revelocksdklib.utils;

import android.view.MotionEvent;

/**
 * Tells the touch monitor which touches it should handle and whether input can still be injected.
 */
public interface TouchDetector {

    boolean shouldHandle(MotionEvent event);

    boolean trySwipe();
}
