package app.core;

public class ElementGuard {
    public static <T> T checkElements(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
