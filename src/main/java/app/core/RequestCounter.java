package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** Hands out request ids, and adds to requested amounts. */
public final class RequestCounter {

    private static final AtomicInteger NEXT = new AtomicInteger();

    private RequestCounter() {
    }

    public static int next() {
        return NEXT.incrementAndGet();
    }

    public static long addRequested(AtomicLong requested, long n) {
        return RequestMath.add(requested, n);
    }
}
