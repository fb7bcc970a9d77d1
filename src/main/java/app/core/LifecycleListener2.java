package app.core;

import android.app.Application;

/** Told of the activities' lifecycle (Application.ActivityLifecycleCallbacks), with the obfuscator's dispatch. */
public interface LifecycleListener2 extends Application.ActivityLifecycleCallbacks {
    default Object dispatchEvent(int id, Object... args) {
        return null;
    }
}
