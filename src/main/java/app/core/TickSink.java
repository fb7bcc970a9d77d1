package app.core;

/** Keeps the last value handed to it, so that computing it has an effect. */
public final class TickSink {

    public static volatile long last;

    private TickSink() {
    }

    public static void record(long value) {
        last = value;
    }
}
