package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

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

    // an absolute time (System.nanoTime()) by which the I/O must be done; 0: none
    public long deadlineNanoTime;

    public PlayerState4 withTimeout(long timeout, TimeUnit unit) {
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public PlayerState4 withDeadline(long deadlineNanoTime) {
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    // throws when the thread was interrupted or the deadline has passed
    public void throwIfReached() throws IOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        if (deadlineNanoTime != 0 && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
