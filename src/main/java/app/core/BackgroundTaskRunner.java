package app.core;

import android.content.Context;

// Generated bean of the splash presenter (SecurityGuardBean): runs the splash checks' work off the main thread.
public final class BackgroundTaskRunner {

    public Context context;

    public BackgroundTaskRunner(Context context) {
        this.context = context;
    }
}
