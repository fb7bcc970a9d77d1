package app.core;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

/** The request side of the post-complete drain: the top bit of the state marks the upstream complete. */
public final class DrainRequests {
    private DrainRequests() {
    }

    // adds n to the requested amount; once complete, the first request drains the queue here (true)
    public static boolean postCompleteRequest(long n, Observer3 actual, Queue queue, AtomicLong state, Cancellable isCancelled) {
        for (;;) {
            long r = state.get();
            long u = (r & Long.MIN_VALUE) | CappedMath.addCap(r & Long.MAX_VALUE, n);
            if (state.compareAndSet(r, u)) {
                if (r == Long.MIN_VALUE) {
                    FloatFilterTask.drain(n | Long.MIN_VALUE, actual, queue, state, isCancelled);
                    return true;
                }
                return false;
            }
        }
    }
}
