package app.core;

import android.view.MotionEvent;

/** Which touches make a {@link ViewTreeProbe} take a snapshot of its activity's views. */
public enum TouchMode {
    NONE, DOWN, ALL;

    public boolean records(MotionEvent event) {
        return this == ALL || this == DOWN && event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
