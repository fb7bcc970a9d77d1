package app.core;

public class _u484u3be {

    public static <T> T 乎(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
