package app.core;

import android.util.Log;

/** Logs formatted error messages. */
public final class CoroutineLocal {
    private CoroutineLocal() {
    }

    public static void e(String tag, String format, Object[] args) {
        Log.e(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }
}
