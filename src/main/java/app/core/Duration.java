package app.core;

// A length of time, as a count of the base unit (TimeScale.BASE).
public final class Duration {
    public final long value;

    public Duration(long value) {
        this.value = value;
    }
}
