package app.core;

public class AnnotationGuard {
    public static <T> T requirePresent(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
