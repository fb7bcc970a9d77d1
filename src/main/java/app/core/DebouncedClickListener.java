package app.core;

import android.os.SystemClock;
import android.view.View;

/** Click listener that passes a click on to the wrapped one unless it follows the previous click too closely (RippleButton). */
public class DebouncedClickListener implements View.OnClickListener {
    // shortest time between two clicks that are passed on
    public static final long MIN_INTERVAL_MS = 500;

    public final View.OnClickListener delegate;
    public long lastClick;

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

    // the path of relative resolved against base: relative itself when absolute, else base + separator + relative
    public static String mergeFiles(java.io.File base, java.io.File relative) {
        if (relative.isAbsolute()) {
            return relative.getPath();
        }
        String baseName = base.toString();
        if (baseName.isEmpty() || baseName.charAt(baseName.length() - 1) == java.io.File.separatorChar) {
            return baseName + relative;
        }
        return baseName + java.io.File.separatorChar + relative;
    }
}
