package app.core;

/** Boxes int values. */
public final class IntBoxing {
    private IntBoxing() {
    }

    public static Integer box(int value) {
        return Integer.valueOf(value);
    }

    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }

    public static int of(int value) {
        return value;
    }
}
