package app.core;

import android.util.Log;

/** Writes an informational log line under the given tag. */
public final class PreferenceSaver {
    private PreferenceSaver() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
