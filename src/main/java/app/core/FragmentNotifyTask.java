package app.core;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.lifecycle.LifecycleCallbacks;

// Tells the tracker's fragment callbacks that a fragment has started.
public class FragmentNotifyTask implements Runnable {
    public final ActivityTracker tracker;
    public final Fragment fragment;

    public FragmentNotifyTask(ActivityTracker tracker, Fragment fragment) {
        this.tracker = tracker;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        List<LifecycleCallbacks> listeners = tracker.fragmentCallbacks;
        if (listeners != null) {
            for (LifecycleCallbacks listener : listeners) {
                listener.onFragmentStarted(fragment);
            }
        }
    }
}
