/*
 * Emits consecutive Integers to a downstream Observer3, using state from AbstractSubscription.
 * requested holds the next value to emit, limit the stop value, and cancelled is checked before
 * each emission. onLimitReached emits everything left without counting, while onRequest emits only
 * as many values as requested and keeps going while more requests arrive. Both finish with
 * onComplete when the range is used up and the subscription is not cancelled.
 */
package app.core;

// Subscription that emits a range of integers to a downstream observer.
public final class RangeSubscription4 extends AbstractSubscription {
    public final Observer3<? super Integer> downstream;

    // Forwards the range bounds to AbstractSubscription.
    public RangeSubscription4(Observer3<? super Integer> observer, int start, int end) {
        super(start, end);
        this.downstream = observer;
    }

    // Emits the rest of the range without counting requests.
    @Override
    public void onLimitReached() {
        dispatchEmit(342889);
    }

    private Object dispatchEmit(int opcode, Object... args) {
        int op = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 1:
                int currentRange = this.limit;
                Observer3<? super Integer> observer2 = this.downstream;
                // Counts up and tests with != against limit, so emission stops exactly at limit,
                // and limit itself is never emitted.
                int index2 = requested;
                while (index2 != currentRange) {
                    if (cancelled) {
                        return null;
                    }
                    observer2.onNext((Integer) index2);
                    index2++;
                }
                if (!cancelled) {
                    observer2.onComplete();
                    return null;
                }
                return null;
            case 3:
                long requestSize = (Long) args[0];
                int currentRange2 = this.limit;
                int index3 = requested;
                Observer3<? super Integer> observer3 = this.downstream;
                while (true) {
                    long indexStep = 0L;
                    while (true) {
                        if (indexStep != requestSize && index3 != currentRange2) {
                            if (cancelled) {
                                return null;
                            }
                            observer3.onNext((Integer) index3);
                            indexStep++;
                            index3++;
                            continue;
                        }
                        if (index3 == currentRange2) {
                            if (!cancelled) {
                                observer3.onComplete();
                            }
                            return null;
                        }
                        // Rereads the outstanding count. If it has not grown, the position is
                        // saved in requested and the emitted amount is subtracted; the method
                        // returns once nothing is left, and otherwise resumes with the new total.
                        // Example: requested 0, limit 5 and a request of 2 emit 0 and 1, store 2
                        // and return.
                        requestSize = get();
                        if (indexStep == requestSize) {
                            requested = index3;
                            requestSize = addAndGet(-indexStep);
                            if (requestSize == 0L) {
                                return null;
                            }
                            break;
                        }
                    }
                }
            default:
                // Unmatched remainders go to AbstractSubscription's dispatch with the remainder,
                // not the original opcode.
                return super.dispatch(op, args);
        }
    }

    // Emits up to the requested number of values.
    @Override
    public void onRequest(long requestSize) {
        dispatchEmit(191229, requestSize);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchEmit(opcode, args);
    }
}
