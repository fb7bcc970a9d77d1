/*
 * Declares the callbacks an implementation receives for activity and fragment lifecycle events,
 * including one that reports an activity's inactivity time in milliseconds. It also declares a
 * generic dispatch entry that takes a command code and a payload.
 */
package app.lifecycle;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface LifecycleCallbacks {
    void onActivityCreated(Activity activity);

    void onFragmentResumed(Fragment fragment);

    void onFragmentPaused(Fragment fragment);

    void onFragmentStarted(Fragment fragment);

    void onFragmentDestroyed(Fragment fragment);

    void onActivityPaused(Activity activity);

    void onActivityDelayed(@NonNull Activity activity, long inactivityTimeMs);

    void onActivityDestroyed(@NonNull Activity activity);

    Object dispatch(int what, Object... payload);
}
