package app.core;

/** A value together with the time, in nanoseconds, it took to compute it. */
public final class Pair2<T> {
    public final T value;
    public final long duration;

    public Pair2(T value, long duration) {
        this.value = value;
        this.duration = duration;
    }

    public Pair2(T value, long duration, ConstructorMarker marker) {
        this(value, duration);
    }

    public T getValue() {
        return value;
    }

    public long getDuration() {
        return duration;
    }

    public T component1() {
        return value;
    }

    public long component2() {
        return duration;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair2 && java.util.Objects.equals(value, ((Pair2) other).value)
                && duration == ((Pair2) other).duration;
    }

    @Override
    public int hashCode() {
        return (value == null ? 0 : value.hashCode()) * 31 + Long.hashCode(duration);
    }

    @Override
    public String toString() {
        return "TimedValue(value=" + value + ", duration=" + duration + ")";
    }
}
