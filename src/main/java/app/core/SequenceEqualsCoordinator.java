/*
 * Decides whether two sources emit equal sequences and reports one Boolean or one error
 * downstream. Each source feeds a BufferedEmitter whose queue, done flag and error are read by
 * drain, which pairs items in order and tests each pair with the comparer. The inherited
 * AtomicInteger serves as a work counter, so one thread at a time runs the drain loop while calls
 * from other threads only raise the count. The pending first and second items persist between
 * passes when one side has not produced its partner yet, and cancellation is shared with dispose
 * through a volatile flag.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compares the items of two sources pairwise and reports whether both sequences are equal.
 */
public final class SequenceEqualsCoordinator<T> extends AtomicInteger implements Drainable {

    /**
     * Marks the comparison cancelled and empties both queues.
     */
    public void clearQueues(ConcurrentArrayQueue<T> queue1, ConcurrentArrayQueue<T> queue2) {
        // Sets the flag before clearing, so a drain pass that starts at the same time stops at its
        // cancelled check instead of polling further.
        cancelled = true;
        queue1.clear();
        queue2.clear();
    }

    public final ResultCallback11<? super Boolean> downstream;
    public final SourceStream<? extends T> firstSource;
    public final SourceStream<? extends T> secondSource;
    public final ThrowingBiFunction3<? super T, ? super T> comparer;
    public final DisposableArray resources;
    public final BufferedEmitter<T>[] subscribers;

    public volatile boolean cancelled;
    /**
     * Holds an item taken from the first queue until the second side supplies its partner; null
     * means nothing is pending.
     */
    public T first;
    public T second;

    /**
     * Creates a two-input coordinator.
     */
    @SuppressWarnings("unchecked")
    public SequenceEqualsCoordinator(ResultCallback11<? super Boolean> actual, int bufferSize, SourceStream<? extends T> first, SourceStream<? extends T> second, ThrowingBiFunction3<? super T, ? super T> comparer) {
        this.downstream = actual;
        this.firstSource = first;
        this.secondSource = second;
        this.comparer = comparer;
        // Index 0 serves the first source and index 1 the second, and drain relies on this order
        // when reading subscribers.
        this.subscribers = new BufferedEmitter[2];
        this.subscribers[0] = new BufferedEmitter<T>(this, 0, bufferSize);
        this.subscribers[1] = new BufferedEmitter<T>(this, 1, bufferSize);
        this.resources = new DisposableArray(2);
    }

    /**
     * Routes a call code to the matching member.
     */
    public Object dispatch(int sessionId, Object... args) {

        // The case picked depends on the remainder of sessionId by a divisor derived from
        // RandomSeeds.nextInt(); unmatched codes return null.
        switch (sessionId % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 6409:
                return isCancelled2();
            case 1:
                clearQueues((ConcurrentArrayQueue<T>) args[0], (ConcurrentArrayQueue<T>) args[1]);
                break;
            case 2:
                drain();
                break;
            case 5415:
                dispose();
                break;
        }

        return null;
    }

    @Override
    public boolean isCancelled2() {
        return cancelled;
    }

    @SuppressWarnings("unchecked")
    public void drain() {
        // A nonzero count means another thread is already draining; the increment makes that
        // thread run one more pass instead.
        if (getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        final BufferedEmitter<T>[] subscribers = this.subscribers;
        BufferedEmitter<T> s1 = subscribers[0];
        ConcurrentArrayQueue<T> q1 = s1.queue;
        BufferedEmitter<T> s2 = subscribers[1];
        ConcurrentArrayQueue<T> q2 = s2.queue;

        for (; ; ) {

            for (; ; ) {
                if (cancelled) {
                    q1.clear();
                    q2.clear();
                    return;
                }

                // The done flag is read before polling, so an empty queue seen afterwards means
                // the source has finished rather than lagging.
                boolean d1 = s1.done;

                if (d1) {
                    Throwable ex = s1.error;
                    if (ex != null) {
                        clearQueues(q1, q2);

                        downstream.onError(ex);
                        return;
                    }
                }

                boolean d2 = s2.done;
                if (d2) {
                    Throwable ex = s2.error;
                    if (ex != null) {
                        clearQueues(q1, q2);

                        downstream.onError(ex);
                        return;
                    }
                }

                if (first == null) {
                    first = q1.poll();
                }
                boolean e1 = first == null;

                if (second == null) {
                    second = q2.poll();
                }
                boolean e2 = second == null;

                // Both sources finished and both ran out together, so every pair matched: for 1, 2
                // against 1, 2 the pairs pass and this reports true.
                if (d1 && d2 && e1 && e2) {
                    downstream.onSuccess(true);
                    return;
                }
                // Exactly one side still has an item after both finished, so the lengths differ:
                // for 1, 2 against 1, this reports false.
                if ((d1 && d2) && (e1 != e2)) {
                    clearQueues(q1, q2);

                    downstream.onSuccess(false);
                    return;
                }

                if (!e1 && !e2) {
                    boolean c;

                    try {
                        c = comparer.test(first, second);
                    } catch (Throwable ex) {
                        TaggedPair.throwIfFatal(ex);
                        clearQueues(q1, q2);

                        downstream.onError(ex);
                        return;
                    }

                    if (!c) {
                        clearQueues(q1, q2);

                        downstream.onSuccess(false);
                        return;
                    }

                    // Clearing both slots lets the next pass take a new pair.
                    first = null;
                    second = null;
                }

                // With one side empty no pair can be formed, so the pass ends and waits for more
                // signals.
                if (e1 || e2) {
                    break;
                }
            }

            // Subtracts the passes handled; a nonzero result means drain was called again
            // meanwhile, so the outer loop repeats.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public void dispose() {
        if (!cancelled) {
            cancelled = true;
            // Sources are disposed only on the first call, because the flag blocks repeats.
            resources.dispose();

            // Queues are cleared here only if no drain is running; otherwise the running drain
            // sees the flag and clears them itself.
            if (getAndIncrement() == 0) {
                BufferedEmitter<T>[] subscribers = this.subscribers;
                subscribers[0].queue.clear();
                subscribers[1].queue.clear();
            }
        }
    }

   public void drain6() {
   }
}
