package app.core;

import java.util.concurrent.atomic.AtomicLong;

/** Adds to a requested amount, capped at Long.MAX_VALUE; returns the amount before. */
public final class RequestMath {

    private RequestMath() {
    }

    public static long add(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long next = current + n;
            if (next < 0L) {
                next = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, next)) {
                return current;
            }
        }
    }
}
