/*
 * Feeds the elements of an Iterator to a Subscriber2, either pulled one at a time through poll()
 * in fused mode or pushed all at once by reset(). A volatile cancelled flag, set by cancel() and
 * drain(), stops the push loop between elements, while done marks the pulled sequence as ended.
 */
package app.core;

import java.util.Iterator;

public final class IteratorQueue<T> extends AbstractBoundedQueue<T> {
    public static long serialVersionUID = 8094547886072529208L;
    public final Subscriber2<? super T> downstream;
    public boolean hasMore;
    public final Iterator<? extends T> iterator;
    public boolean started;
    public volatile boolean cancelled;
    public boolean done;

    public IteratorQueue(Subscriber2<? super T> actual, Iterator<? extends T> it) {
        this.downstream = actual;
        this.iterator = it;
    }

    /** Remainder of value / divisor that takes the sign of the divisor. */
    public static final short floorMod(int value, short divisor) {
        int remainder = value % divisor;
        // all ones when the remainder is non-zero and its sign differs from the divisor's
        int mask = ((remainder ^ divisor) & (-remainder | remainder)) >> 31;
        // Adding the divisor only when the mask is set corrects the sign: floorMod(-7, 3) gives
        // remainder -1, mask all ones, result 2; floorMod(7, 3) gives remainder 1, mask zero,
        // result 1.
        return (short) (remainder + (divisor & mask));
    }

    @Override
    public void clear() {
        this.done = true;
    }

    @Override
    public boolean isEmpty() {
        return this.done;
    }

    @Override
    public T poll() {
        if (this.done) {
            return null;
        }
        // The first poll takes next() without asking hasNext(), so it counts on the iterator
        // holding at least one element; later polls end the queue once hasNext() turns false.
        if (this.started) {
            if (!this.iterator.hasNext()) {
                this.done = true;
                return null;
            }
        } else {
            this.started = true;
        }
        return (T) ObjectOps.requireNonNull(this.iterator.next(),
                MaskedString.decode("", (short) (SeedState.seedDelta() ^ 0xd8b)));
    }

    public void reset() {
        Throwable error;
        // Each pass emits one element, checking cancellation before taking it and after handing it
        // on; a failing next() or a null element breaks out to the error report below the loop.
        while (true) {
            if (isCancelled()) {
                return;
            }
            T next;
            try {
                next = this.iterator.next();
            } catch (Throwable th) {
                error = th;
                break;
            }
            String message = ShiftedString.decode("", (short) (ShiftSource.value() ^ 0x14cc));
            Object checked;
            try {
                checked = ObjectOps.requireNonNull(next, message);
            } catch (Throwable th) {
                error = th;
                break;
            }
            this.downstream.onNext2((T) checked);
            if (isCancelled()) {
                return;
            }
            try {
                if (this.iterator.hasNext()) {
                    continue;
                }
            } catch (Throwable th) {
                ErrorReporter.report(th);
                this.downstream.onError3(th);
                return;
            }
            // Completion is signalled only if no cancel arrived while the last element was being
            // handed on.
            if (!isCancelled()) {
                this.downstream.onComplete();
            }
            return;
        }
        ErrorReporter.report(error);
        this.downstream.onError3(error);
    }

    @Override
    public int requestFusion(int mode) {
        // Only the synchronous mode bit is accepted; any other request gets 0, meaning no fusion.
        if ((mode & 1) != 0) {
            this.hasMore = true;
            return 1;
        }
        return 0;
    }

    @Override
    public boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public void drain() {
        cancel();
    }

    @Override
    public boolean isCancelled2() {
        return this.cancelled;
    }
}
