package app.core;

import android.util.Log;

/** The analytics' log: the message is a format filled with the arguments. */
public final class AnalyticsLog {
    private AnalyticsLog() {
    }

    public static void warn(String tag, String format, Object... args) {
        Log.w(tag, args.length == 0 ? format : String.format(format, args));
    }
}
