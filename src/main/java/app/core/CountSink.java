package app.core;

/** Keeps the last value handed to it, so that computing it has an effect. */
public final class CountSink {

    public static volatile long last;

    private CountSink() {
    }

    public static void add(long value) {
        last = value;
    }
}
