package app.core;

public final class RangeChecks {
    public static short[] INSTANCE = {0x1c, 0x2f, 0x41, 0x53};

    public static <T> T checkToIndex(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
