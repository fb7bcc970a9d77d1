package app.core;

/** Boxes long values. */
public final class LongBoxing {
    private LongBoxing() {
    }

    public static Long box(long value) {
        return Long.valueOf(value);
    }

    public static Long valueOf(long value) {
        return Long.valueOf(value);
    }
}
