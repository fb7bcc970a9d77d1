package app.core;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/** Checks a timeout and turns it into milliseconds. */
public final class Timeouts {

    private Timeouts() {
    }

    public static int timeoutOf(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
