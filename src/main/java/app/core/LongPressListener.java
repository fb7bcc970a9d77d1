/*
 * Callback contract for long-press touch events plus a generic code-selected invoke entry.
 */
package app.core;

import android.view.MotionEvent;

public interface LongPressListener {
    void onLongPress(MotionEvent motionEvent);

    Object invoke(int i, Object... args);
}
