/*
 * Decides whether two sequences are equal by pairing items from two QueueSubscriber5 queues and
 * testing each pair with the comparer, then reports one boolean or an error downstream. The
 * AtomicInteger it extends is a work counter. Only the caller that raises it from zero runs the
 * drain loop, and other callers just record missed work for that loop to repeat. Items taken from
 * one queue wait in first and second until the other side has a partner. Errors from either
 * subscriber collect in an ErrorHolder and end the loop on its next pass.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceEqualCoordinator<T> extends AtomicInteger implements Drainable, Callbacks {

    public final ResultCallback11<? super Boolean> downstream;

    public final ThrowingBiFunction3<? super T, ? super T> comparer;

    public final QueueSubscriber5<T> firstSubscriber;

    public final QueueSubscriber5<T> secondSubscriber;

    public final ErrorHolder errors;

    /**
     * Pending item from the first queue, kept across passes while the second queue is empty; null
     * means none is pending.
     */
    public T first;

    public T second;

    @Override
    public void drain() {
        dispatch80(618657);
    }

    /**
     * Selects a branch from the remainder of opcode against 0x7c9f1820 XOR a RandomSeeds value; an
     * unmatched remainder returns null.
     */
    public Object dispatch80(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                SubscriptionSlots.clear(firstSubscriber);
                firstSubscriber.drainAfterRequest();
                SubscriptionSlots.clear(secondSubscriber);
                secondSubscriber.drainAfterRequest();
                break;
            // Slots are cleared first. drainAfterRequest then runs only if no drain loop holds the
            // counter; otherwise the increment makes the active loop pass again, and its cancelled
            // check does the same work.
            case 5415:
                SubscriptionSlots.clear(firstSubscriber);
                SubscriptionSlots.clear(secondSubscriber);

                if (getAndIncrement() == 0) {
                    firstSubscriber.drainAfterRequest();
                    secondSubscriber.drainAfterRequest();
                }
                break;
            case 6588:
                Throwable t = (Throwable) args[0];

                // The error is kept only if addError accepts it, after which onComplete is called;
                // otherwise it goes to ErrorReportingObserver.reportError.
                if (ErrorSupport.addError(errors, t)) {
                    onComplete();
                } else {
                    ErrorReportingObserver.reportError(t);
                }
                break;
            case 6409:
                // Only the first subscriber's slot is checked.
                return SubscriptionSlots.isEmpty(firstSubscriber.get());
            case 6543:
                // A non-zero counter means another caller is draining, and the increment alone
                // tells it to loop again.
                if (getAndIncrement() != 0) {
                    break;
                }

                int missed = 1;
                final QueueSubscriber5<T> fs = firstSubscriber;
                final QueueSubscriber5<T> ss = secondSubscriber;

                for (; ; ) {
                    final TaskQueue7<T> q1 = fs.queue;
                    final TaskQueue7<T> q2 = ss.queue;

                    // Until both subscribers have queues, a pass only checks for cancellation and
                    // errors.
                    if (q1 != null && q2 != null) {

                        for (; ; ) {
                            if (isCancelled2()) {
                                fs.drainAfterRequest();
                                ss.drainAfterRequest();
                                return null;
                            }

                            Throwable ex = errors.get();
                            if (ex != null) {
                                cancel();

                                downstream.onError(ErrorSupport.terminate(errors));
                                return null;
                            }

                            // done is read before polling, so a true done followed by an empty
                            // poll means no later item can appear.
                            boolean d1 = fs.done;

                            T a = this.first;
                            if (a == null) {
                                try {
                                    a = q1.poll();
                                } catch (Throwable exc) {
                                    TaggedPair.report(exc);
                                    cancel();

                                    ErrorSupport.addError(errors, exc);

                                    downstream.onError(ErrorSupport.terminate(errors));
                                    return null;
                                }
                                // Stored so the item survives to the next pass if the other queue
                                // is still empty.
                                this.first = a;
                            }
                            boolean e1 = a == null;

                            boolean d2 = ss.done;

                            T b = this.second;

                            if (b == null) {
                                try {
                                    b = q2.poll();
                                } catch (Throwable exc) {
                                    TaggedPair.report(exc);
                                    cancel();

                                    ErrorSupport.addError(errors, exc);

                                    downstream.onError(ErrorSupport.terminate(errors));
                                    return null;
                                }
                                this.second = b;
                            }
                            boolean e2 = b == null;

                            // Both sides are finished with nothing pending, so every pair matched
                            // and the result is true.
                            if (d1 && d2 && e1 && e2) {
                                downstream.onSuccess(true);
                                return null;
                            }
                            // Both sides are finished but only one has an item left, so the
                            // lengths differ. Example: [1, 2] against [1] leaves 2 in first with
                            // the second queue empty, giving false.
                            if ((d1 && d2) && (e1 != e2)) {
                                cancel();

                                downstream.onSuccess(false);
                                return null;
                            }

                            // When either side is still empty and the terminal cases above did not
                            // apply, the inner loop stops to wait for more items, keeping any
                            // pending item.
                            if (!e1 && !e2) {

                                boolean c;

                                try {
                                    c = comparer.test(a, b);
                                } catch (Throwable exc) {
                                    TaggedPair.report(exc);
                                    cancel();

                                    ErrorSupport.addError(errors, exc);

                                    downstream.onError(ErrorSupport.terminate(errors));
                                    return null;
                                }

                                if (!c) {
                                    cancel();

                                    downstream.onSuccess(false);
                                    return null;
                                }

                                // After a matching pair, both pending slots are cleared and each
                                // subscriber's clearItem is called before the next pair.
                                first = null;
                                second = null;

                                fs.clearItem();
                                ss.clearItem();
                            } else {
                                break;
                            }
                        }
                    } else {
                        if (isCancelled2()) {
                            fs.drainAfterRequest();
                            ss.drainAfterRequest();
                            return null;
                        }

                        Throwable ex = errors.get();
                        if (ex != null) {
                            cancel();

                            downstream.onError(ErrorSupport.terminate(errors));
                            return null;
                        }
                    }

                    // Subtracts the work already handled; a non-zero result means more signals
                    // arrived during this pass, so the outer loop runs again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
                break;
        }
        return null;
    }

    /**
     * Both subscribers share this coordinator as parent and use the same prefetch.
     */
    public SequenceEqualCoordinator(ResultCallback11<? super Boolean> downstream, int prefetch, ThrowingBiFunction3<? super T, ? super T> comparer) {
        this.downstream = downstream;
        this.comparer = comparer;
        this.firstSubscriber = new QueueSubscriber5<T>(this, prefetch);
        this.secondSubscriber = new QueueSubscriber5<T>(this, prefetch);
        this.errors = new ErrorHolder();
    }

    public void cancel() {
        dispatch80(501145);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch80(613057);
    }

    public Object dispatchIndexed(int opcode, Object... args) {
        return dispatch80(opcode, args);
    }

    @Override
    public void onComplete() {
        dispatch80(125235);
    }

    @Override
    public void onError(Throwable t) {
        dispatch80(626424, t);
    }
}
