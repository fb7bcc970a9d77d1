package app.core;

import android.app.Activity;

import java.util.List;

import app.lifecycle.LifecycleCallbacks;

/**
 * Tells the lifecycle callbacks that a screen came to the front, with the time since it was created.
 */
public class ResumeNotifier implements Runnable {
    public final ActivityTracker registry;
    public final String name;
    public final Activity activity;

    public ResumeNotifier(ActivityTracker registry, String name, Activity activity) {
        this.registry = registry;
        this.name = name;
        this.activity = activity;
    }

    @Override
    public void run() {
        Stopwatch stopwatch = registry.sessionsByKey.remove(name);
        long elapsed = stopwatch != null ? stopwatch.getElapsed() : 0L;
        List<LifecycleCallbacks> callbacksList = registry.fragmentCallbacks;
        if (callbacksList != null) {
            for (LifecycleCallbacks callbacks : callbacksList) {
                callbacks.onActivityDelayed(activity, elapsed);
            }
        }
    }
}
