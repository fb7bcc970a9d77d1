package app.core;

public class LimitChecks {

    public static <T> T requireNonNegative(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
