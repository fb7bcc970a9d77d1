package app.core;

public class StepChecks {
    public static long checkStepIsPositive(long value, String message) {
        if (value <= 0) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
