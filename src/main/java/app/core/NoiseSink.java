package app.core;

/** Keeps the last value handed to it, so that computing it has an effect. */
public final class NoiseSink {

    public static volatile long last;

    private NoiseSink() {
    }

    public static void consume(long value) {
        last = value;
    }
}
