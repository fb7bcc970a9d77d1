package app.core;

import java.util.concurrent.atomic.AtomicLong;

/** Adds to a requested amount, capped at Long.MAX_VALUE. */
public final class RequestCounters {

    private RequestCounters() {
    }

    public static long addCapped(AtomicLong requested, long n) {
        return RequestMath.add(requested, n);
    }
}
