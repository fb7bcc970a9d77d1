package app.core;

/** A time source: each reading is a point on a monotonic clock, in nanoseconds. */
public interface Request3 {
    long readLong();

    // the same reading under the name measureTimedValue uses
    default long getTimestamp() {
        return readLong();
    }

    // the system's monotonic clock
    Request3 MONOTONIC = System::nanoTime;
}
