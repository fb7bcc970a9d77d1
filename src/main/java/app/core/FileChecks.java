package app.core;

public class FileChecks {
    public static <T> T requireReadable(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
