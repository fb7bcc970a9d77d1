package app.core;

public class ReturnCheck {
    public static <T> T requireReturned(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
