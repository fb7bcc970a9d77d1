/*
 * Holds at most one result for a single downstream subscriber and emits it once both a value and
 * demand exist, whichever arrives second. The AtomicLong state keeps a has-value flag in the sign
 * bit and requested demand in the lower 63 bits. -9223372036854775807L, which is Long.MIN_VALUE +
 * 1, marks the emitted state. The completion path (case 1) and the request path (case 6089) race
 * only through compareAndSet on that state.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public abstract class DeferredScalarSubscription<T, R> extends AtomicLong implements Observer3<T>, SubscriptionHandle2 {
	public long produced;
	public final Observer3<? super R> downstream;
	public SubscriptionHandle2 upstream;
	public R value;

	private Object dispatchSignal(int methodCode, Object... args) {
		switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 1: {
				R r = (R) args[0];
				long producedCount = this.produced;
				if (producedCount != 0) {
					// The produced count is handed to SafeObserver16.addCapped before the state is
					// read.
					SafeObserver16.addCapped(this, producedCount);
				}
				while (true) {
					long state = get();
					// true when the top (request) bit is set
					if (state + Long.MIN_VALUE - (state | 0x8000000000000000L) != 0L) {
						setPendingValue(r);
						return null;
					}
					// There is demand but no stored value, so the value is emitted at once. Moving
					// to MIN_VALUE + 1 keeps the sign bit set, so a later request cannot emit
					// again.
					if ((state & Long.MAX_VALUE) != 0) {
						lazySet(-9223372036854775807L);
						this.downstream.onNext2(r);
						this.downstream.onComplete2();
						return null;
					}
					// With no demand yet, the value is stored first and the has-value flag is
					// published afterwards. If a request slipped in and the CAS fails, the value
					// is cleared and the loop re-reads the state.
					this.value = r;
					if (compareAndSet(0, Long.MIN_VALUE)) {
						return null;
					}
					this.value = null;
				}
			}
			case 2:
				R r2 = (R) args[0];
				return null;
			case 527:
				this.upstream.cancel();
				return null;
			case 5295:
				SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
				// Only a subscription that SubscriptionHelper.validate accepts is stored and
				// announced downstream.
				if (SubscriptionHelper.validate(this.upstream, s)) {
					this.upstream = s;
					this.downstream.onSubscribe(this);
				}
				return null;
			case 6089:
				long n = ((Long) args[0]).longValue();
				if (SubscriptionHelper.validate(n)) {
					while (true) {
						long state2 = get();
						// A clear sign bit means no value yet, so the demand is added with
						// TimeLabels.add and forwarded upstream.
						if ((Long.MIN_VALUE & state2) == 0) {
							long u = TimeLabels.add(state2, n);
							if (compareAndSet(state2, u)) {
								this.upstream.request(n);
								break;
							}
						} else {
							// A value is waiting. Only the caller that wins the swap from
							// MIN_VALUE to MIN_VALUE + 1 emits it, so repeated requests do not
							// emit twice.
							if (compareAndSet(Long.MIN_VALUE, -9223372036854775807L)) {
								this.downstream.onNext2(this.value);
								this.downstream.onComplete2();
							}
							return null;
						}
					}
				}
				return null;
			default:
				return null;
		}
	}

	public DeferredScalarSubscription(Observer3<? super R> downstream) {
		this.downstream = downstream;
	}

	@Override
	public final void request(long n) {
		dispatchSignal(520421, Long.valueOf(n));
	}

	@Override
	public void cancel() {
		dispatchSignal(593987, new Object[0]);
	}

	public void setPendingValue(R value) {
		dispatchSignal(197822, value);
	}

	@Override
	public void onSubscribe(SubscriptionHandle2 s) {
		dispatchSignal(552597, s);
	}

	public Object dispatch(int methodCode, Object... args) {
		return dispatchSignal(methodCode, args);
	}

	public final void completeWith(R value) {
		dispatchSignal(639619, value);
	}
}
