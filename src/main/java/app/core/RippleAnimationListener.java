package app.core;

import android.content.Context;

/** Gives the one NetworkMonitor2 of the application. */
public final class RippleAnimationListener {
    private static NetworkMonitor2 instance;

    private RippleAnimationListener() {
    }

    public static synchronized NetworkMonitor2 getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkMonitor2(context);
        }
        return instance;
    }
}
