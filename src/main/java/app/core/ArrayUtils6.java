package app.core;

/** Checks that a value is present; a missing one is a NullPointerException that names it. */
public final class ArrayUtils6 {
    private ArrayUtils6() {
    }

    public static void check(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void prepare(Object value, String name) {
        check(value, name);
    }

    public static void initStream(Object value, String name) {
        check(value, name);
    }

    public static void checkMessage(Object value, String name) {
        check(value, name);
    }

    public static void store(Object value, String name) {
        check(value, name);
    }

    public static void validate(Object value, String name) {
        check(value, name);
    }

    public static void xorMask(Object value, String name) {
        check(value, name);
    }
}
