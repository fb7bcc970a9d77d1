/*
 * Pushes the items of a QueryResult to an Observer3 as demand arrives, tracking cancellation, the
 * number of items emitted and outstanding demand in atomic fields. The public request and cancel
 * methods forward to one dispatch method. Its op-selected cases either drain the whole source
 * through one cursor, or walk it in windows that start at the emitted count. Failures while
 * streaming are reported through onError2.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class BackpressureSubscription<T> implements SubscriptionHandle2 {
    public final QueryResult<T> source;
    public final Observer3<? super T> subscriber;
    /**
     * Set once by the cancelling case; each emit loop checks it before every item and before
     * signalling completion.
     */
    public final AtomicBoolean cancelled;
    public final AtomicLong emitted;
    /**
     * Outstanding demand; Long.MAX_VALUE stored by a compare-and-set from 0 marks unbounded mode.
     */
    public final AtomicLong requested;

    public BackpressureSubscription(QueryResult<T> source, Observer3<? super T> subscriber) {
        this.source = source;
        this.subscriber = subscriber;
        this.cancelled = new AtomicBoolean();
        this.emitted = new AtomicLong();
        this.requested = new AtomicLong();
    }

    @Override
    public void request(long n) {
        dispatch(639113, n);
    }

    @Override
    public void cancel() {
        dispatch(73061);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

	// Runs the operation selected by op
	private Object dispatch(int op, Object... args) {
	    // The remainder of op by a value derived from RandomSeeds.nextInt() picks the case; an op
	    // with no matching case does nothing and yields null.
	    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
	    case 6089: {
	        long n = (Long) (args[0]);
	        try {
	            // Unbounded demand is honoured only when no demand was recorded before, so the
	            // whole source is drained through a single cursor.
	            if (n == Long.MAX_VALUE && requested.compareAndSet(0, Long.MAX_VALUE)) {
	                try (final CloseableIterator<T> cursor = this.source.openIterator()) {
	                    while (!cancelled.get() && cursor.hasNext()) {
	                        subscriber.onNext2(cursor.next());
	                        emitted.incrementAndGet();
	                    }

	                    if (!cancelled.get()) {
	                        subscriber.onComplete2();
	                    }
	                }
	            } else if (n > 0 && ProgressReporter2.addClamped(requested, n) == 0) {
	                long reqCount = n;
	                long reqWindow = n;
	                while (reqCount > 0) {
	                    try (final CloseableIterator<T> cursor = this.source.subList(emitted.intValue(), (int) reqWindow)) {
	                        long batchCount = 0;
	                        while (!cancelled.get() && cursor.hasNext()) {
	                            if (batchCount < reqCount) {
	                                batchCount++;
	                                subscriber.onNext2(cursor.next());
	                            } else {
	                                batchCount++;
	                                break;
	                            }
	                        }

	                        emitted.addAndGet(batchCount);

	                        // Fewer items than demanded means the source ran out: with n = 3 on a
	                        // two-item source, batchCount ends at 2, so onComplete2 fires and the
	                        // method returns.
	                        if (!cancelled.get() && batchCount < reqCount) {
	                            subscriber.onComplete2();
	                            return null;
	                        }

	                        reqCount = requested.addAndGet(-reqCount);
	                    }
	                }
	            }
	        } catch (Throwable error) {
	            subscriber.onError2(error);
	        }
	        return null;
	    }
	    case 527: {
	        this.cancelled.compareAndSet(false, true);
	        return null;
	    }
	    default:
	        return null;
	    }
	}

}
