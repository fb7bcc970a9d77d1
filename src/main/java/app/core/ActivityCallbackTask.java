package app.core;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/** Registers the tracker for the fragment events of a started activity; the paused activity unregisters it. */
public final class ActivityCallbackTask {
    private ActivityCallbackTask() {
    }

    public static void register(ActivityTracker tracker, Activity activity) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(tracker, true);
        }
    }
}
