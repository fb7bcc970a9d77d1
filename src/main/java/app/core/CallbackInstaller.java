package app.core;

import android.app.Activity;
import android.view.Window;

/** Runs on the manager's dispatcher: puts a {@link ViewTreeProbe} over the window callback of a resumed activity, once per activity name. */
public class CallbackInstaller implements Runnable {
    public final ActivityCallbackManager manager;
    public final String name;
    public final Activity activity;

    public CallbackInstaller(ActivityCallbackManager manager, String name, Activity activity) {
        this.manager = manager;
        this.name = name;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Window window = activity.getWindow();
            if (window != null && !manager.savedCallbacks.containsKey(name)) {
                ViewTreeProbe probe = new ViewTreeProbe(window, name, manager, manager.touchMode);
                window.setCallback(probe);
                manager.savedCallbacks.put(name, probe);
            }
        } catch (Exception e) {
            CrashReporter.reportThrowable(e, true);
        }
    }

    // takes n from the demand, down to zero, unless it is cancelled (MIN_VALUE) or unbounded (MAX_VALUE)
    public static long decrementFloorZero(java.util.concurrent.atomic.AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MIN_VALUE || current == Long.MAX_VALUE) {
                return current;
            }
            long update = Math.max(current - n, 0L);
            if (requested.compareAndSet(current, update)) {
                return update;
            }
        }
    }
}
