/*
 * Lifecycle callback contract: start, resume and destroy receive a nullable saved EnrollmentState,
 * while stop and pause take no arguments.
 */
package app.core;

import androidx.annotation.Nullable;

public interface StateListener {

    void onStart(@Nullable EnrollmentState savedInstanceState);
    void onStop();
    void onResume(@Nullable EnrollmentState savedInstanceState);
    void onPause();
    void onDestroy(@Nullable EnrollmentState savedInstanceState);

    /**
     * The default returns null for every index.
     */
    default Object dispatch(int idx, Object... args) {
        return null;
    }
}
