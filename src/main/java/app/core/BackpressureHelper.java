package app.core;


public final class BackpressureHelper {
    private BackpressureHelper() {
    }

    /** Adds two request amounts, capped at Long.MAX_VALUE. */
    public static long add(long a, long b) {
        long r = a + b;
        return r < 0L ? Long.MAX_VALUE : r;
    }

    /** Adds n to the requested amount (capped) and returns the amount before. */
    public static long getAndUpdate(java.util.concurrent.atomic.AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            if (requested.compareAndSet(r, add(r, n))) {
                return r;
            }
        }
    }
}
