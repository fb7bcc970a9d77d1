package app.core;

public final class ElementGuard {
    public static <T> T checkElements(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
