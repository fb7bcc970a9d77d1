/*
 * Observes activity and fragment lifecycle events and turns most of them into task objects posted
 * to one TaskExecutor. The executor is created lazily and paused at creation. Each posted task is
 * built from this tracker plus the activity's name key, the activity itself or the fragment, so
 * the public lists and map below can be reached from it. Listener, flow-listener and
 * fragment-callback lists are kept without duplicates by paired add and remove methods. After an
 * activity pauses, this tracker is unregistered from that activity's support fragment manager.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.executor.TaskExecutor;
import app.lifecycle.LifecycleCallbacks;

public class ActivityTracker extends FragmentManager.FragmentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public TimerTask finishTask;
    public Timer timer;
    public TimerTask idleTask;
    /**
     * Volatile so that an executor assigned by getSession on one thread is visible to callbacks
     * running on another.
     */
    public volatile TaskExecutor session;
    public Timer idleTimer;
    public ConfigBundle config;
    /**
     * Only its size is read in this class: onActivityStarted uses it to tell whether no names are
     * recorded yet.
     */
    public List<String> activityNames = new ArrayList<>();
    public List<MessageSink> listeners = new ArrayList<>();
    public List<Task3> flowListeners = new ArrayList<>();
    public List<LifecycleCallbacks> fragmentCallbacks = new ArrayList<>();
    public HashMap<String, Stopwatch> sessionsByKey = new HashMap<>();

    public ActivityTracker(ConfigBundle config) {
        this.config = config;
    }

    /**
     * Returns the shared executor, creating it on first call; the new executor is paused before
     * anyone can post to it, so tasks posted here queue until it is resumed.
     */
    public TaskExecutor getSession() {

        if (session == null) {
            session = new TaskExecutor();
            session.pause();
        }

        return session;
    }

    /**
     * A null list is first replaced by an empty one so the contains check cannot throw; removing a
     * listener that is absent does nothing.
     */
    public void removeListener(MessageSink listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * The contains check, which uses equals, keeps each callback in the list at most once, so
     * adding the same callback twice still gives one entry.
     */
    public void addFragmentCallback(LifecycleCallbacks lifecycleCallbacks) {
        if (fragmentCallbacks == null) {
            fragmentCallbacks = new ArrayList<>();
        }
        if (!fragmentCallbacks.contains(lifecycleCallbacks)) {
            fragmentCallbacks.add(lifecycleCallbacks);
        }
    }

    public void addFlowListener(Task3 lifecycleCallbacks) {
        if (flowListeners == null) {
            flowListeners = new ArrayList<>();
        }
        if (!flowListeners.contains(lifecycleCallbacks)) {
            flowListeners.add(lifecycleCallbacks);
        }
    }

    public void removeFlowListener(Task3 lifecycleCallbacks) {
        if (flowListeners == null) {
            flowListeners = new ArrayList<>();
        }
        if (flowListeners.contains(lifecycleCallbacks)) {
            flowListeners.remove(lifecycleCallbacks);
        }
    }

    public void removeFragmentCallback(LifecycleCallbacks lifecycleCallbacks) {
        if (fragmentCallbacks == null) {
            fragmentCallbacks = new ArrayList<>();
        }
        if (fragmentCallbacks.contains(lifecycleCallbacks)) {
            fragmentCallbacks.remove(lifecycleCallbacks);
        }
    }

    /**
     * Only a FragmentActivity has a support fragment manager to unregister from; any exception
     * from that call is swallowed so it never escapes the pause callback.
     */
    @Override
    public void onActivityPostPaused(@NonNull Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostPaused(activity);
        if (activity != null) {
            try {
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .unregisterFragmentLifecycleCallbacks(this);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // The key is computed now, at callback time, and travels with the activity inside the
        // ResumeNotifier task.
        String key = ActivityNames.nameOf(activity);
        getSession().post(new ResumeNotifier(this, key, activity));
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        String key = ActivityNames.nameOf(activity);
        // Only the key is passed on here, not the activity, so the queued removal task holds no
        // reference to the stopped activity.
        getSession().post(new DelayedRemovalTask(this, key));
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Started before posting, so the stopwatch's time counts from the creation callback rather
        // than from when the queued task finally runs.
        Stopwatch stopwatch = BlockingSingleFuture.timer(0L);
        String key = ActivityNames.nameOf(activity);
        getSession().post(new ListenerNotifier2(this, key, stopwatch, activity));
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        getSession().post(new ListenerDispatcher(this, activity));
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Read at callback time, before queuing: if no names are recorded when the first activity
        // starts, ShowTask receives true even if earlier queued tasks change the list before it
        // runs.
        boolean empty = activityNames.size() == 0;
        String key = ActivityNames.nameOf(activity);
        getSession().post(new ShowTask(this, key, empty, activity));
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        super.onFragmentPaused(fragmentManager, fragment);
        getSession().post(new FragmentEventRunner(this, fragment));
    }

    /**
     * Destroyed and stopped fragment events only reach the superclass; paused, resumed, created
     * and started ones are posted to the executor.
     */
    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        super.onFragmentDestroyed(fragmentManager, fragment);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        super.onFragmentResumed(fragmentManager, fragment);
        getSession().post(new BooleanFilterRunner(this, fragment));
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @Nullable Bundle savedInstanceState) {
        super.onFragmentCreated(fragmentManager, fragment, savedInstanceState);
        getSession().post(new FragmentRunnable(this, fragment));
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        super.onFragmentStopped(fm, f);
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        super.onFragmentStarted(fm, f);
        getSession().post(new FragmentNotifyTask(this, f));
    }

    public void addListener(MessageSink listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
