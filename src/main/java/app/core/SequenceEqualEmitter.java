/*
 * Decides whether two sources emit equal sequences and sends one Boolean, or an error, downstream.
 * Two SequenceEqualSubscriber instances, indexes 0 and 1, fill their own queues. drain pairs items
 * from those queues through comparer, using the inherited AtomicInteger as a work counter so that
 * only one thread runs the loop at a time. firstValue and secondValue hold a polled item until its
 * partner arrives, and cancelling stops the loop and empties both queues.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceEqualEmitter<T> extends AtomicInteger implements Stoppable, Drainable {

    public final Subscriber2<? super Boolean> downstream;

    public final ThrowingBiFunction3<? super T, ? super T> comparer;

    /**
     * Index 0 is built for the first source and index 1 for the second, each with the same
     * bufferSize.
     */
    public final SequenceEqualSubscriber<T>[] subscribers;

    public final SourceStream<? extends T> first;
    public final SourceStream<? extends T> second;

    /**
     * A null slot means no item is held; a held item survives from one drain pass to the next.
     */
    public T firstValue;
    public T secondValue;

    public volatile boolean cancelled;

    public SequenceEqualEmitter(Subscriber2<? super Boolean> actual, int bufferSize,
                                SourceStream<? extends T> first, SourceStream<? extends T> second,
                                ThrowingBiFunction3<? super T, ? super T> comparer) {
        this.downstream = actual;
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        //noinspection unchecked
        this.subscribers = new SequenceEqualSubscriber[] {
                new SequenceEqualSubscriber<T>(this, 0, bufferSize),
                new SequenceEqualSubscriber<T>(this, 1, bufferSize)
        };
        // Disposed only by dispose, not by cancelAndClear.
        this.resources = new DisposableArray(2);
    }

    public final DisposableArray resources;

    @Override
    public void dispose() {
        if (!cancelled) {
            cancelled = true;
            resources.dispose();
            // Zero means no drain is running, so the queues are cleared here; otherwise the
            // running drain sees cancelled and clears them. The counter is never decremented
            // afterwards, so every later drain returns at once.
            if (getAndIncrement() == 0) {
                SequenceEqualSubscriber<T>[] s = subscribers;
                s[0].queue.clear();
                s[1].queue.clear();
            }
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Marks the emitter cancelled and empties both queues but leaves resources undisposed.
     */
    public void cancelAndClear(ConcurrentArrayQueue<T> q1, ConcurrentArrayQueue<T> q2) {
        cancelled = true;
        q1.clear();
        q2.clear();
    }

    public void drain() {
        if (getAndIncrement() != 0) {
            return;
        }

        // missed counts the drain requests this pass accounts for.
        int missed = 1;
        boolean d1;
        boolean empty1;
        boolean d2;
        boolean empty2;

        SequenceEqualSubscriber<T>[] s = subscribers;
        SequenceEqualSubscriber<T> s1 = s[0];
        //noinspection unchecked
        ConcurrentArrayQueue<T> q1 = s1.queue;
        SequenceEqualSubscriber<T> s2 = s[1];
        //noinspection unchecked
        ConcurrentArrayQueue<T> q2 = s2.queue;


        for (;;) {
            for (;;) {
                if (cancelled) {
                    q1.clear();
                    q2.clear();
                    return;
                }

                d1 = s1.done;

                // Errors are checked before any items, so an error from either side ends the
                // sequence even with items still queued.
                if (d1) {
                    Throwable ex = s1.error;
                    if (ex != null) {
                        cancelAndClear(q1, q2);

                        downstream.onError3(ex);
                        return;
                    }
                }

                d2 = s2.done;
                if (d2) {
                    Throwable ex = s2.error;
                    if (ex != null) {
                        cancelAndClear(q1, q2);

                        downstream.onError3(ex);
                        return;
                    }
                }

                // Only an empty slot is refilled, so the side that is ahead keeps its item until
                // the other catches up.
                if (firstValue == null) {
                    firstValue = q1.poll();
                }
                empty1 = firstValue == null;

                if (secondValue == null) {
                    secondValue = q2.poll();
                }
                empty2 = secondValue == null;

                if (d1 && d2 && empty1 && empty2) {
                    downstream.onNext(true);
                    downstream.onComplete();
                    return;
                }
                // Both sides done with only one item left means the lengths differ: first [1, 2]
                // and second [1] match on 1, then first holds 2 while second is empty, giving
                // false.
                if ((d1 && d2) && (empty1 != empty2)) {
                    cancelAndClear(q1, q2);

                    downstream.onNext(false);
                    downstream.onComplete();
                    return;
                }

                if (!empty1 && !empty2) {
                    boolean c;

                    try {
                        // A throwing comparer is reported, cancels the emitter and ends downstream
                        // with that error.
                        c = comparer.test(firstValue, secondValue);
                    } catch (Throwable ex) {
                        ErrorReporter3.report(ex);
                        cancelAndClear(q1, q2);

                        downstream.onError3(ex);
                        return;
                    }

                    if (!c) {
                        cancelAndClear(q1, q2);

                        downstream.onNext(false);
                        downstream.onComplete();
                        return;
                    }

                    // Both slots are cleared after a match so that the next pass polls new items.
                    firstValue = null;
                    secondValue = null;
                }

                // The inner loop keeps comparing while both sides had an item and stops once
                // either side is empty.
                if (empty1 || empty2) {
                    break;
                }
            }

            // Subtracting the handled count leaves the number of drain calls that arrived during
            // this pass; a nonzero result means the loop runs again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public Object dispatch(int method, Object... args) {
        // Remainder 1 repeats cancelAndClear, 2 runs drain, 5415 runs dispose and 6409 returns
        // cancelled; other remainders return null.
        switch (method % (0x7c9f1820 ^ KeyProvider.xorKey())) {
            case 1:
                ConcurrentArrayQueue<T> q1 = (ConcurrentArrayQueue<T>) args[0];
                ConcurrentArrayQueue<T> q2 = (ConcurrentArrayQueue<T>) args[1];
                cancelled = true;
                q1.clear();
                q2.clear();
                return null;
            case 2:
                drain();
                return null;
            case 5415:
                dispose();
                return null;
            case 6409:
                return cancelled;
        }
        return null;
    }

    public boolean isCancelled2() {
        return isCancelled();
    }
}
