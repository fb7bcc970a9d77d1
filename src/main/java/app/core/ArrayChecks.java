package app.core;

public class ArrayChecks {
    public static <T> T check(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T checkArray(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static boolean isEmpty(long[] values) {
        return values.length == 0;
    }

    public static boolean isEmpty(short[] values) {
        return values.length == 0;
    }
}
