package app.core;

public class ResultGuard {
    public static <T> T checkResult(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
