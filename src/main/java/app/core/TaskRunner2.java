package app.core;

import android.content.Context;

// Generated bean of the splash presenter (SecurityGuardBean): runs the splash checks' tasks.
public final class TaskRunner2 {

    public Context context;

    public TaskRunner2(Context context) {
        this.context = context;
    }

    // the assembly hook: hands the new source through
    public static <T> T wrap(T source) {
        return source;
    }
}
