package app.core;

public final class LimitChecks {

    public static <T> T requireNonNegative(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
