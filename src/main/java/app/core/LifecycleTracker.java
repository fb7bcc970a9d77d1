/*
 * Reports screen entries and exits to the dispatcher: activity delay and pause events, plus
 * fragment resume and pause events. Fragment callbacks are registered with the activity tracker on
 * initialize and removed on release, so those two calls must be paired. The class also holds small
 * static factories and a map-filling helper that are unrelated to the tracking.
 */
package app.core;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Map;

import app.lifecycle.LifecycleCallbacks;

public class LifecycleTracker extends LazyComponent implements LifecycleCallbacks {
    public final ActivityTracker tracker;

    public LifecycleTracker(ConfigBundle config, ActivityTracker tracker) {
        super(config);
        this.tracker = tracker;
    }

    public static NamedValue createNamedValue() {
        return new NamedValue("");
    }

    // Puts one entry per element into the given map and returns that map.
    public static final Map associateInto(Object[] array, Map destination, Function keySelector,
                                          Function valueTransform) {
        // With duplicate keys, Map.put replaces the earlier value, so the last element with a
        // given key wins.
        for (Object element : array) {
            destination.put(keySelector.apply(element), valueTransform.apply(element));
        }
        return destination;
    }

    @Override
    public ListenableMapper createValue() {
        return new ListenableMapper();
    }

    @Override
    public void setConfig(ConfigBundle config) {
        super.setConfig(config);
    }

    @Override
    public void initialize() {
        // A null tracker skips registration entirely, and release then also does nothing.
        ActivityTracker t = tracker;
        if (t != null) t.addFragmentCallback(this);
    }

    @Override
    public void release() {
        ActivityTracker t = tracker;
        if (t != null) t.removeFragmentCallback(this);
    }

    @Override
    public void onActivityCreated(Activity a) {
    }

    @Override
    public void onActivityDelayed(@NonNull Activity activity, long elapsedMs) {
        // Submits an ENTER event carrying the measured delay and an empty parent name. Any
        // exception from the dispatcher is swallowed, so a failed report never reaches the
        // activity callback.
        String activityName = ScreenNames.nameOf(activity);
        try {
            getDispatcher().submit(new ScreenEvent(this, HeaderInfo.ENTER, activityName, "", elapsedMs));
        } catch (Exception ignored) {}
    }

    @Override
    public void onActivityPaused(@NonNull Activity a) {
        // An EXIT event always has a zero duration and an empty parent name.
        String activityName = ScreenNames.nameOf(a);
        String noneName = "";
        try {
            getDispatcher().submit(new ScreenEvent(this, HeaderInfo.EXIT, activityName, noneName, 0));
        } catch (Exception ignored) {}
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onFragmentResumed(Fragment f) {
        // A null fragment passes null to nameOf for both names, so ScreenNames decides how that is
        // named.
        String actName = ScreenNames.nameOf(f != null ? f.getActivity() : null);
        String fragName = ScreenNames.nameOf(f);
        try {
            // The fragment's name goes first and its activity's name is the parent, the reverse of
            // how activity events fill these two fields.
            getDispatcher().submit(new ScreenEvent(this, HeaderInfo.ENTER, fragName, actName, 0));
        } catch (Exception ignored) {}
    }

    @Override
    public void onFragmentPaused(Fragment f) {
        String actName = ScreenNames.nameOf(f != null ? f.getActivity() : null);
        String fragName = ScreenNames.nameOf(f);
        try {
            getDispatcher().submit(new ScreenEvent(this, HeaderInfo.EXIT, fragName, actName, 0));
        } catch (Exception ignored) {}
    }

    @Override
    public void onFragmentStarted(Fragment f) {
    }

    @Override
    public void onFragmentDestroyed(Fragment f) {
    }


    /** An empty text holder (the default text of a result holder). */
    public static TextHolder4 getEmpty() {
        return new TextHolder4("");
    }
}
