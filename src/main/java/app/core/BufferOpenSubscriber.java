package app.core;

import java.util.Collection;

/** Subscribes to the openings of a BufferWithBoundaries: each value opens a buffer; when the openings end, the last open source ends the whole. */
public final class BufferOpenSubscriber<T, U extends Collection<? super T>, Open, Close> extends AtomicSubscriber<Open> {
    public final BufferWithBoundaries<T, U, Open, Close> parent;
    public boolean done;

    public BufferOpenSubscriber(BufferWithBoundaries<T, U, Open, Close> parent) {
        this.parent = parent;
    }

    @Override
    public void onNext2(Open t) {
        if (!done) {
            parent.openBuffer(t);
        }
    }

    @Override
    public void onError2(Throwable t) {
        if (done) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        done = true;
        parent.onError2(t);
    }

    @Override
    public void onComplete2() {
        if (done) {
            return;
        }
        done = true;
        if (parent.subscriptions.unregister(this) && parent.pendingCount.decrementAndGet() == 0) {
            parent.completeIfDone();
        }
    }
}
