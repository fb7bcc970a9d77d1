/*
 * Runs on demand to tell every fragment lifecycle callback registered on an ActivityTracker that
 * one fragment has paused. It also holds two static helpers: a first-match search over a short
 * array, and a hook lookup for subscriptions.
 */
package app.core;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.lifecycle.LifecycleCallbacks;

public class FragmentRunnable implements Runnable {
    public final ActivityTracker tracker;
    public final Fragment fragment;

    public FragmentRunnable(ActivityTracker tracker, Fragment fragment) {
        this.tracker = tracker;
        this.fragment = fragment;
    }

    /**
     * Returns the first value, boxed, that the predicate accepts, or null if none does or the
     * array is empty.
     */
    public static final Short firstOrNull(short[] values, UnaryFunction predicate) {
        for (short value : values) {
            if ((Boolean) predicate.invoke(value)) {
                return value;
            }
        }
        return null;
    }

    public static StreamObserver applySubscribeHook(StreamSource source, StreamObserver observer) {
        BiTransform hook = PluginHooks.onSubscribeHook;
        // Without a global subscribe hook, the observer passes through unchanged.
        if (hook != null) {
            return (StreamObserver) PluginCalls.apply(hook, source, observer);
        }
        return observer;
    }

    @Override
    public void run() {
        List<LifecycleCallbacks> listeners = tracker.fragmentCallbacks;
        // A null callback list means nothing is registered, so there is nothing to notify.
        if (listeners != null) {
            for (final LifecycleCallbacks listener : listeners) {
                listener.onFragmentPaused(fragment);
            }
        }
    }
}
