package app.core;

public class ScheduleItem {
    public static <T> T checkParameterIsNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
