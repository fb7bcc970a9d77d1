/*
 * Buffers onNext values in a ConcurrentArrayQueue and sends them downstream only as far as the
 * requested count allows. Values, errors, completion and requests all lead to scheduleDrain. The
 * wip counter lets one thread run the drain loop while other callers only raise the counter.
 * Terminal signals set done, and error for a failure. They reach downstream through the parent's
 * onError or onComplete, but only after the queue is empty.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/*
 * Subscription implementation that queues up onNext values if they can't be emitted
 * because of insufficient request amount.
 * @param <T> the value type
 */
public final class BufferedSubscription<T> extends BaseSubscription<T> {

    private Object dispatch90(int code, Object... args) {
        int key = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 1: {
                // Remainder 1, a no-op in the parent, starts a drain here.
                this.scheduleDrain();
                return null;
            }
            case 2: {
                // Clears buffered values only when no drain is running; a running loop instead
                // sees the cancellation and clears the queue itself.
                if (this.wip.getAndIncrement() == 0) {
                    this.queue.clear();
                }
                return null;
            }
            case 3: {
                // Only the caller that moves wip from 0 enters the loop; the others just record a
                // missed pass for the running loop to pick up.
                if (this.wip.getAndIncrement() != 0) {
                    return null;
                }
                Observer3<? super T> a = this.downstream;
                ConcurrentArrayQueue<T> q = this.queue;
                // missed counts the passes owed; each pass subtracts what it handled, and the loop
                // repeats while new signals arrived meanwhile.
                int missed = 1;
                do {
                    // r is the current requested amount and e counts the values sent in this pass;
                    // with r = 3 and five queued values, three are sent and two wait for a later
                    // request.
                    long r = this.get();
                    long e = 0L;
                    while (e != r) {
                        if (this.isCancelled()) {
                            q.clear();
                            return null;
                        }
                        // done is read before polling, so an empty poll after done means the queue
                        // is truly exhausted and not that a late value is still being offered.
                        boolean isDone = done;
                        T v = q.poll();
                        boolean eok = v == null;
                        if (isDone && eok) {
                            Throwable ex = error;
                            if (ex != null) {
                                super.onError(ex);
                            } else {
                                super.onComplete();
                            }
                            return null;
                        }
                        if (eok) {
                            break;
                        }
                        a.onNext2((T) v);
                        // Adds 1 to e with a carry loop: e = 3 (011) becomes 4 (100) after three
                        // rounds of xor and shifted carry.
                        long m = 1;
                        while (m != 0) {
                            long tmp = e & m;
                            e ^= m;
                            m = tmp << 1;
                        }
                    }
                    // When the request is used up, termination is still checked, so completion on
                    // an empty queue does not wait for another request.
                    if (e == r) {
                        if (this.isCancelled()) {
                            q.clear();
                            return null;
                        }
                        boolean isDone = done;
                        boolean eok = q.isEmpty();
                        if (isDone && eok) {
                            Throwable ex = error;
                            if (ex != null) {
                                super.onError(ex);
                            } else {
                                super.onComplete();
                            }
                            return null;
                        }
                    }
                    // Records the e values sent against this subscription's requested amount
                    // through SafeObserver16.addCapped; skipped when nothing was sent.
                    if (e != 0) {
                        SafeObserver16.addCapped(this, e);
                    }
                    // Subtracting missed instead of resetting wip to 0 keeps any signal that
                    // arrived during the pass, so the loop runs again.
                    missed = this.wip.addAndGet(-missed);
                } while (missed != 0);
                return null;
            }
            case 5281: {
                int argIndex = 0;
                Throwable error = (Throwable) args[argIndex++];
                // Errors that arrive after termination or cancellation go to
                // ErrorReportingObserver instead of downstream.
                if (done || isCancelled()) {
                    ErrorReportingObserver.reportError(error);
                } else {
                    // A null error is replaced by a NullPointerException before it is stored.
                    if (error == null) {
                        int r1 = RandomSeeds.nextInt3();
                        short s1 = (short) (r1 ^ 0xda3);
                        int r2 = RandomSeeds.nextInt3();
                        short s2 = (short) (r2 ^ 0xc3);
                        int[] control = new int["".length()];
                        StringCharReader src = new StringCharReader("");
                        int j = 0;
                        while (src.hasNext()) {
                            int k1 = src.nextChar();
                            CodecBase codec1 = CodecBase.forCode(k1);
                            int step1 = codec1.encodeStep(k1);
                            int offset = (s1 & j) + (s1 | j);
                            int r = step1 + s2;
                            for (int mask = offset; mask != 0; ) {
                                int t = r ^ mask;
                                mask = (r & mask) << 1;
                                r = t;
                            }
                            control[j] = codec1.decodeStep(r);
                            j = (j & 1) + (j | 1);
                        }
                        String key1 = new String(control, 0, j);
                        error = new NullPointerException(key1);
                    }
                    // error is written before the volatile done, so a drain that sees done also
                    // sees the error.
                    this.error = error;
                    done = true;
                    scheduleDrain();
                }
                return null;
            }
            case 5307: {
                // Completion only marks done; downstream is told once the drain has emptied the
                // queue.
                done = true;
                scheduleDrain();
                return null;
            }
            case 5421: {
                int argIndex = 0;
                Object v = (Object) args[argIndex++];
                // Values that arrive after termination or cancellation are dropped.
                if (!done && !isCancelled()) {
                    // A null value becomes an onError with a NullPointerException instead of being
                    // queued, because a null in the queue would read as empty to the drain loop.
                    if (v == null) {
                        short s1 = (short) (SeedState.getSeedIndex() ^ 0x3698);
                        int r1 = SeedState.getSeedIndex();
                        short s2 = (short) ((r1 | 0x4e7f) & (~r1 | ~20095));
                        int[] control = new int["".length()];
                        StringCharReader src = new StringCharReader("");
                        int j = 0;
                        while (src.hasNext()) {
                            int k1 = src.nextChar();
                            CodecBase codec1 = CodecBase.forCode(k1);
                            int step1 = codec1.encodeStep(k1);
                            int factor = j * s2;
                            int r = s1 | factor;
                            int nand = ~factor | ~s1;
                            control[j] = codec1.decodeStep(step1 - (r & nand));
                            j = (j & 1) + (j | 1);
                        }
                        String key1 = new String(control, 0, j);
                        this.onError(new NullPointerException(key1));
                        return null;
                    }
                    // Values are queued first and then drained, so emission always respects the
                    // requested count.
                    queue.offer((T) v);
                    scheduleDrain();
                }
                return null;
            }
        }
        // Other remainders fall back to BaseSubscription's dispatcher.
        return super.invoke(key, args);
    }

    /** The queue holding the values while waiting for the request count to increase. */
    public final ConcurrentArrayQueue<T> queue;

    /** Counts the scheduled work to prevent overlapping drains. */
    public final AtomicInteger wip;

    /** The indicator that the upstream has terminated. */
    public volatile boolean done;

    /**
     * Written before done on the error path; the drain loop reads it only after it sees done.
     */
    public Throwable error;

    /**
     * Constructs a BufferedSubscription with a downstream subscriber and buffer size.
     * @param actual the downstream subscriber
     * @param bufferSize the size of the queue used for storing values until
     * they can be emitted based on the request amount
     */
    public BufferedSubscription(Observer3<? super T> actual, int bufferSize) {
        super(actual);
        // bufferSize sets the queue's capacity.
        this.queue = new ConcurrentArrayQueue<T>(bufferSize);
        this.wip = new AtomicInteger();
    }

    @Override
    public void onNext(T v) {
        this.dispatch90(394467, v);
    }

    public void scheduleDrain() {
        dispatch90(336297);
    }

    @Override
    public void drainSignal() {
        this.dispatch90(481364);
    }

    @Override
    public void drainLoop() {
        this.dispatch90(164851);
    }

    @Override
    public void onError(Throwable error) {
        dispatch90(97597, error);
    }

    @Override
    public void onComplete() {
        dispatch90(156969);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch90(code, args);
    }

}
