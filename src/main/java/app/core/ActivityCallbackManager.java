/*
 * Receives activity, fragment, touch-config and component lifecycle calls and routes every one of
 * them through the private dispatcher mixins. Each public method passes a fixed opcode and its
 * arguments. mixins divides that opcode by a modulus derived from RandomSeeds and switches on the
 * remainder. The matched cases install window callbacks through the dispatcher, start touch
 * snapshots, register with the ActivityTracker, or restore saved window callbacks held in
 * savedCallbacks under each activity's name. Any remainder it does not handle goes to the
 * superclass dispatch.
 */
package app.core;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import app.lifecycle.LifecycleCallbacks;

public class ActivityCallbackManager extends LazyComponent implements TouchRecorder, LifecycleCallbacks {

    /**
     * Holds the replaced window callbacks, keyed by the name from ActivityNames.nameOf. The
     * restore case removes an entry once it has put the original callback back, so a second
     * restore for the same name does nothing.
     */
    public HashMap<String, ViewTreeProbe> savedCallbacks = new HashMap<>();

    public final TouchMode touchMode;

    public final ActivityTracker activityTracker;

    /**
     * Each construction registers the same three item filters with PluginRegistry.
     */
    public ActivityCallbackManager(ConfigBundle k3, ActivityTracker k4, TouchMode k5) {
        super(k3);
        this.touchMode = k5;
        this.activityTracker = k4;
        PluginRegistry.register(new NotificationActionFilter());
        PluginRegistry.register(new DuplicateItemFilter());
        PluginRegistry.register(new IdentityItemFilter());
    }

    /**
     * Returns the new ObjectTypeHandler only from the case that creates one, null from every other
     * case matched here, and the superclass result for any remainder it leaves unhandled.
     */
    private Object mixins(int mins, Object... minsBundle) {
        ObjectTypeHandler handler = null;
        // The divisor is read from RandomSeeds on every call, so which case an opcode reaches
        // depends on that value as well as on the opcode.
        int op = mins % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch (op) {
            case 5:
                super.setConfig((ConfigBundle) minsBundle[0]);
                break;
            case 7:
                handler = new ObjectTypeHandler();
                break;
            case 11:
                activityTracker.addFragmentCallback(this);
                break;
            case 12:
                {
                    activityTracker.addFragmentCallback(this);
                    ActivityTracker tracker = activityTracker;
                    if (tracker != null) {
                        tracker.removeFragmentCallback(this);
                    }
                    break;
                }
            case 5417:
                {
                    Activity activity = (Activity) minsBundle[0];
                    ((Long) minsBundle[1]).longValue();
                    // Resolves the activity name on the calling thread and hands that name and the
                    // activity to a CallbackInstaller submitted to the component's dispatcher.
                    String name = ActivityNames.nameOf(activity);
                    getDispatcher().submit(new CallbackInstaller(this, name, activity));
                    break;
                }
            case 5588:
                {
                    RequestConfig2 requestConfig2 = (RequestConfig2) minsBundle[0];
                    // The request config goes to a TouchSnapshotTask on the same dispatcher that
                    // callback installation uses.
                    getDispatcher().submit(new TouchSnapshotTask(this, requestConfig2));
                    break;
                }
            case 5756:
                {
                    Activity activity = (Activity) minsBundle[0];
                    break;
                }
            case 6009:
                {
                    Fragment fragment = (Fragment) minsBundle[0];
                    break;
                }
            case 6037:
                {
                    Activity activity = (Activity) minsBundle[0];
                    break;
                }
            case 6093:
                {
                    Fragment fragment = (Fragment) minsBundle[0];
                    break;
                }
            case 6191:
                {
                    Fragment fragment = (Fragment) minsBundle[0];
                    break;
                }
            case 6347:
                {
                    Fragment fragment = (Fragment) minsBundle[0];
                    break;
                }
            case 6375:
                {
                    Activity activity = (Activity) minsBundle[0];
                    String name = ActivityNames.nameOf(activity);
                    // puts back the window callback that was replaced for this activity
                    if (savedCallbacks.containsKey(name)) {
                        try {
                            ViewTreeProbe viewTreeProbe = savedCallbacks.get(name);
                            // Restores the original before removing the entry, so if setCallback
                            // throws, the entry stays in the map and the exception is reported to
                            // CrashReporter with the true flag.
                            activity.getWindow().setCallback(viewTreeProbe.originalCallback);
                            savedCallbacks.remove(name);
                        } catch (Exception e) {
                            CrashReporter.reportThrowable(e, true);
                        }
                    }
                    break;
                }
            default:
                // Remainders with no case here go to the superclass dispatch with the same
                // argument array.
                return super.dispatch(op, minsBundle);
        }
        return handler;
    }

    @Override
    public void onActivityDelayed(@NonNull Activity activity, long var595) {
        mixins(12011, activity, var595);
    }

    @Override
    public void onRequestConfig(RequestConfig2 k3) {
        mixins(585860, k3);
    }

    @Override
    public void initialize() {
        mixins(303335);
    }

    @Override
    public void onActivityCreated(Activity activity) {
        mixins(599216, activity);
    }

    @Override
    public void onFragmentStarted(Fragment fragment) {
        mixins(203829, fragment);
    }

    @Override
    public ListenableMapper createValue() {
        // If mixins returns null, the cast passes null through to the caller.
        return (ListenableMapper) mixins(600061);
    }

    @Override
    public void setConfig(ConfigBundle var4c6) {
        mixins(349487, var4c6);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        mixins(91759, activity);
    }

    @Override
    public void onFragmentResumed(Fragment fragment) {
        mixins(316011, fragment);
    }

    @Override
    public void onFragmentPaused(Fragment fragment) {
        mixins(586463, fragment);
    }

    @Override
    public void release() {
        mixins(230802);
    }

    @Override
    public void onFragmentDestroyed(Fragment fragment) {
        mixins(573431, fragment);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mixins(289917, activity);
    }

    /**
     * Lets outside callers reach mixins with a raw opcode and an argument array.
     */
    public Object invoke(int op, Object... args) {
        return this.mixins(op, args);
    }
}
