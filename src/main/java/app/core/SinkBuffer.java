package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/** A time limit that hands every call on to {@link #delegate}, which its owner may swap. */
public class SinkBuffer extends PlayerState4 {
    public PlayerState4 delegate;

    public SinkBuffer(PlayerState4 delegate) {
        this.delegate = delegate;
    }

    @Override
    public PlayerState4 withTimeout(long timeout, TimeUnit unit) {
        return delegate.withTimeout(timeout, unit);
    }

    @Override
    public PlayerState4 withDeadline(long deadlineNanoTime) {
        return delegate.withDeadline(deadlineNanoTime);
    }

    @Override
    public void throwIfReached() throws IOException {
        delegate.throwIfReached();
    }

    @Override
    public void enqueue(Object monitor) throws InterruptedIOException {
        delegate.enqueue(monitor);
    }
}
