package app.core;

// Told by ClockReceiver when the wall clock was changed: the current time and the wall time elapsed since the last check.
public interface ClockListener {
    void request(long currentTimeMillis, long elapsedWallClockMillis);
}
