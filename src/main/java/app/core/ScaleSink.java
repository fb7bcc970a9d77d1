package app.core;

/** Keeps the last value handed to it, so that computing it has an effect. */
public final class ScaleSink {

    public static volatile double last;

    private ScaleSink() {
    }

    public static void apply(double value) {
        last = value;
    }
}
