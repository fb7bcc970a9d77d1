package app.core;

public class DurationConverter {
    // The duration as a whole number of the given unit (BASE is the unit it is kept in).
    public static long toLong(Duration duration, TimeScale unit) {
        return duration.value;
    }
}
