package app.core;

import android.util.Log;

/** Warnings of the download code, formatted with their arguments. */
public final class DownloadLog {

    private DownloadLog() {
    }

    public static void w(Object tag, String message, Object... args) {
        Log.w(tag instanceof String ? (String) tag : tag.getClass().getSimpleName(), MessageFormatter.format(message, args));
    }
}
