package app.core;

import java.io.InterruptedIOException;

/**
 * Time limit of a source's or sink's I/O (timeout(), playerState(), getState()); none by default.
 * enqueue waits on a monitor that the caller holds until it is notified or the time limit passes.
 */
public class PlayerState4 {
    public static final PlayerState4 NONE = new PlayerState4();

    // 0: no time limit
    public long timeoutNanos;

    public void enqueue(Object monitor) throws InterruptedIOException {
        try {
            if (timeoutNanos == 0) {
                monitor.wait();
                return;
            }
            long millis = timeoutNanos / 1000000L;
            monitor.wait(millis, (int) (timeoutNanos - millis * 1000000L));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        }
    }
}
