package app.core;

/** Keeps the last value handed to it, so that computing it has an effect. */
public final class FloatSink {

    public static volatile double last;

    private FloatSink() {
    }

    public static void consume(double value) {
        last = value;
    }
}
