package app.core;

import android.os.SystemClock;
import android.view.View;

/** Click listener that passes a click on to the wrapped one unless it follows the previous click too closely (RippleButton). */
public class DebouncedClickListener implements View.OnClickListener {
    // shortest time between two clicks that are passed on
    public static final long MIN_INTERVAL_MS = 500;

    public final View.OnClickListener delegate;
    public long lastClick;

public class DebouncedClickListener implements android.view.View.OnClickListener {
    public DebouncedClickListener(Object a0) {
        this.delegate = (View.OnClickListener) a0;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL_MS) {
            return;
        }
        lastClick = now;
        if (delegate != null) {
            delegate.onClick(view);
        }
    }

    public void onClick(android.view.View a0) { }
    public static <R> R mergeFiles(Object a0, Object a1) { return null; }
}
