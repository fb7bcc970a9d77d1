package app.core;

public class IllegalAccessGuard {
    public static <T> T requireAnnotation(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
