package app.core;

/** A time source: each reading is a point on a monotonic clock, in nanoseconds. */
public interface Request3 {
    long readLong();

    // the system's monotonic clock
    Request3 MONOTONIC = System::nanoTime;
}
