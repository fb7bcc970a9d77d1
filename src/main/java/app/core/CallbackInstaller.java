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

    public static <R> R decrementFloorZero(Object a0, Object a1) { return null; }
}
