package app.core;

import java.util.concurrent.TimeUnit;

/**
 * A unit of a duration, with its java.util.concurrent TimeUnit. The upper-case names are the units
 * the duration code converts through (nanoseconds for exact values, milliseconds otherwise).
 */
public enum ObjectSource {
    nanos(TimeUnit.NANOSECONDS),
    micros(TimeUnit.MICROSECONDS),
    millis(TimeUnit.MILLISECONDS),
    seconds(TimeUnit.SECONDS),
    minutes(TimeUnit.MINUTES),
    hours(TimeUnit.HOURS),
    days(TimeUnit.DAYS);

    public static final ObjectSource NANOS_UNIT = nanos;
    public static final ObjectSource TYPE_A = nanos;
    public static final ObjectSource MODE_FIRST = nanos;
    public static final ObjectSource MILLIS_UNIT = millis;
    public static final ObjectSource TYPE_B = millis;
    public static final ObjectSource MODE_SECOND = millis;
    public static final ObjectSource OVERFLOW_UNIT = millis;
    public static final ObjectSource DEFAULT = millis;
    public static final ObjectSource DEFAULT_SOURCE = millis;
    public static final ObjectSource defaultValue = millis;
    public static final ObjectSource INSTANCE = millis;
    public static final ObjectSource DELAY_UNIT = millis;

    public final TimeUnit unit;

    ObjectSource(TimeUnit unit) {
        this.unit = unit;
    }

    public TimeUnit getUnit() {
        return unit;
    }

    public TimeUnit getConverter() {
        return unit;
    }

    public TimeUnit resolve() {
        return unit;
    }
}
