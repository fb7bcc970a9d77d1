/*
 * Sends consecutive Long values from current up to end, exclusive, to the downstream validator.
 * There are two modes: one emits the whole range with no limit, and the other emits only as many
 * as have been requested. The bounded mode settles what it has sent against the request counter
 * inherited from RangeSubscription, through get and addAndGet. Both modes check cancelled before
 * each value. They signal completion only if the range is used up and the subscription is still
 * not cancelled. emit and drain reach these cases through rangeDispatch.
 */
package app.core;

public final class LongRangeSubscription extends RangeSubscription {

    /**
     * Receives each value and the completion signal; fixed at construction.
     */
    public final CertificateValidator2<? super Long> downstream;

    // Routes the dispatch ids used by the overrides below to their bodies.
    private Object rangeDispatch(int i, Object... args) {
        int i1 = i % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 1:
                // Unbounded mode: each index from current up to end is sent in turn, and a cancel
                // stops it without onComplete.
                long limit = this.end;
                CertificateValidator2<? super Long> subscriber = this.downstream;
                for (long index = this.current; index != limit; index++) {
                    if (this.cancelled) {
                        return null;
                    }
                    subscriber.onNext(Long.valueOf(index));
                }
                if (!this.cancelled) {
                    subscriber.onComplete();
                    break;
                } else {
                    return null;
                }
            case 3:
                // Emits at most the requested amount, then re-reads the outstanding request.
                long longValue = ((Long) args[0]).longValue();
                // Counts only values the downstream accepts through tryOnNext.
                long emitted = 0;
                long rangeEnd = this.end;
                long current = this.current;
                CertificateValidator2<? super Long> target = this.downstream;
                while (true) {
                    if (emitted == longValue || current == rangeEnd) {
                        // The request is used up but values remain. Re-reading it picks up
                        // requests that arrived meanwhile. For example, with 3 requested and 3
                        // accepted, get() still returning 3 stores current, and addAndGet(-3)
                        // gives 0, so it returns. If 2 more had been requested, get() gives 5 and
                        // emission goes on to 5.
                        if (current != rangeEnd) {
                            longValue = get();
                            if (emitted == longValue) {
                                this.current = current;
                                longValue = addAndGet(-emitted);
                                if (longValue == 0) {
                                    return null;
                                } else {
                                    // More requests are still outstanding after subtracting, so
                                    // counting restarts against the reduced total.
                                    emitted = 0;
                                }
                            }
                        } else {
                            // Range done: completes unless cancelled; current is not written back
                            // on this path.
                            if (!this.cancelled) {
                                target.onComplete();
                            }
                            return null;
                        }
                    } else if (!this.cancelled) {
                        // A rejected value does not count toward the request, but current still
                        // advances, so that value is skipped.
                        if (target.tryOnNext(Long.valueOf(current))) {
                            emitted++;
                        }
                        // Equals current + 1.
                        current = (current & 1) + (current | 1);
                    } else {
                        return null;
                    }
                }
            default:
                return super.invokeDispatch(i1, args);
        }
        return null;
    }

    @Override
    public void emit(long j) {
        // The requested amount is boxed as a Long and read back as args[0] by the case that
        // handles it.
        rangeDispatch(164853, Long.valueOf(j));
    }

    @Override
    public void drain() {
        rangeDispatch(118693, new Object[0]);
    }

    public Object invokeDispatch(int i, Object... args) {
        return rangeDispatch(i, args);
    }

    /**
     * start and end go to the superclass constructor; the downstream is stored once and not
     * replaced.
     */
    public LongRangeSubscription(CertificateValidator2<? super Long> downstream, long start, long end) {
        super(start, end);
        this.downstream = downstream;
    }
}
