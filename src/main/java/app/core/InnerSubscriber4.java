/*
 * Inner subscriber of a merging operator: it holds its upstream subscription in itself as an
 * AtomicReference, passes values and terminal signals to the parent, and requests more in batches.
 * onSubscribe must run first, since it stores the subscription that later requests and
 * cancellation use. Its fusion result decides whether values go to the parent through offer or are
 * drained from the shared queue.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber4<T, U> extends AtomicReference<SubscriptionHandle2> implements Observer3<U>, Drainable {

	public final OuterSubscriber<T, U> parent;

	public final long maxPending;

	public volatile TaskQueue7<U> queue;
	public long produced;

	public volatile boolean done;
	public int fusionMode;

	public final int limit;

	public final int prefetch;

	public InnerSubscriber4(OuterSubscriber<T, U> parent, long maxPending) {
		this.maxPending = maxPending;
		this.parent = parent;
		prefetch = parent.bufferSize;
		// A quarter of the prefetch is the replenish threshold, so a bufferSize of 128 gives a
		// limit of 32.
		limit = prefetch >> 2;
	}

	private Object dispatchState(int code, Object... args) {
		Boolean b = null;
		switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		case 1: {
			long n = (long) args[0];
			if (fusionMode != 1) {
				long p = produced + n;
				// Consumption is accumulated and requested only once it reaches limit; with limit
				// 32, produced 30 and n 5, it requests 35 and resets produced to zero.
				if (p >= limit) {
					produced = 0L;
					get().request(p);
				} else {
					produced = p;
				}
			}
			break;
		}
		case 5281: {
			Throwable t = (Throwable) args[0];
			// If the parent's error container refuses the error, it is reported globally instead
			// of being dropped.
			if (ExceptionUtils.addError(parent.errors, t)) {
				done = true;
				parent.drain();
			} else {
				ErrorReportingObserver.reportError(t);
			}
			break;
		}
		case 5295: {

			SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
			if (SubscriptionHelper.setOnce(this, s)) {

				if (s instanceof ConnectableSource) {

					ConnectableSource qs = (ConnectableSource) s;
					int m = qs.requestFusion(3);
					// Mode 1 marks this source done and drains at once, and the break skips the
					// prefetch request below; mode 2 still reaches that request.
					if (m == 1) {
						fusionMode = m;
						queue = qs;
						done = true;
						parent.drain();
						break;
					}
					if (m == 2) {
						fusionMode = m;
						queue = qs;

					}
				}

				s.request(prefetch);
			}

			break;
		}
		case 5307: {
			done = true;
			parent.drain();
			break;
		}
		case 5415: {
			SubscriptionHelper.cancel(this);
			break;
		}
		case 5421: {
			U t = (U) args[0];
			// In mode 2 the value already sits in the fused queue, so only a drain is triggered.
			if (fusionMode != 2) {
				parent.offer(t, this);
			} else {
				parent.drain();
			}
			break;
		}
		case 6409: {
			b = get() == SubscriptionHelper.CANCELLED;
			break;
		}
		default:
			return null;
		}
		return b;
	}

	@Override
	public void onError2(Throwable t) {
		dispatchState(163537, t);
	}

	@Override
	public void onSubscribe(SubscriptionHandle2 s) {
		dispatchState(321807, s);
	}

	@Override
	public void onComplete2() {
		dispatchState(156969);
	}

	@Override
	public void drain() {
		dispatchState(84543);
	}

	@Override
	public void onNext2(U t) {
		dispatchState(506565, t);
	}

	public void request(long n) {
		dispatchState(567085, n);
	}

	@Override
	public boolean isCancelled2() {
		return (boolean) dispatchState(500959);
	}

	@Override
	public Object dispatch80(int code, Object... args) {
		return dispatchState(code, args);
	}

}
