package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** The drain counter and the requests not yet handed upstream, which a queue-draining arbiter keeps. */
public abstract class AbstractBuffer {
    // raised by each drain call; only the caller that raises it from zero runs the loop
    public final AtomicInteger wip = new AtomicInteger();
    // requests made downstream that the drain loop has not passed upstream yet
    public final AtomicLong requestedCounter = new AtomicLong();
}
