package app.core;

/** The monotonic time source: its readings count from startTime, the System.nanoTime() taken when it loads. */
public final class MonotonicClock {
    public static final MonotonicClock INSTANCE = new MonotonicClock();
    public static final long startTime = System.nanoTime();
}
