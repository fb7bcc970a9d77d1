/*
 * Passes an item downstream, then ignores further items until a delayed run, scheduled after each
 * emission, clears the gate. The inherited AtomicLong counts requests made downstream. An emission
 * with no outstanding request ends the stream with a MissingBackpressureException. Upstream is
 * asked for an unbounded amount once.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class SampleTimedSubscriber<T> extends AtomicLong implements Observer3<T>, SubscriptionHandle2, Runnable {

	public final Observer3<? super T> downstream;
	public final long timeout;
	public final TimeUnit unit;
	public final AbstractScheduler scheduler;

	/**
	 * Holds the pending delayed run, so it can be drained or replaced on the next emission and
	 * disposed on termination.
	 */
	public final DisposableRef timerTask = new DisposableRef();
	public SubscriptionHandle2 upstream;

	/**
	 * Volatile because run, invoked by the scheduler, clears it while onNext reads it.
	 */
	public volatile boolean done;
	/**
	 * Ensures only one terminal signal reaches downstream.
	 */
	public boolean terminated;

	public SampleTimedSubscriber(Observer3<? super T> actual, long timeout, TimeUnit unit, AbstractScheduler scheduler) {
		this.downstream = actual;
		this.timeout = timeout;
		this.unit = unit;
		this.scheduler = scheduler;
	}

	// Operation codes are reduced by a key that is only known at runtime.
	@SuppressWarnings("unchecked")
	private Object dispatch76(int i, Object... objs) {
		switch (i % (0x7c9f1820 ^ DispatchKey.value())) {
		// Cancel stops the timer and the scheduler work before cancelling upstream.
		case 527:
			DisposableHelper.dispose(timerTask);
			scheduler.drain();
			upstream.cancel();
			break;
		// The delayed run reopens the gate for the next item.
		case 4085:
			this.done = false;
			break;
		case 5281: {
			Throwable t = (Throwable) objs[0];
			// A second error after termination goes to ErrorReportingObserver, not downstream.
			if (terminated) {
				ErrorReportingObserver.onError(t);
				break;
			}
			terminated = true;
			DisposableHelper.dispose(timerTask);
			downstream.onError2(t);
			break;
		}
		case 5295: {
			SubscriptionHandle2 s = (SubscriptionHandle2) objs[0];
			// setOnce rejects a second subscription, so onSubscribe and the unbounded request
			// happen only once.
			if (SubscriptionHelper.setOnce(upstream, s)) {
				this.upstream = s;
				downstream.onSubscribe(this);
				s.request(Long.MAX_VALUE);
			}
			break;
		}
		case 5307:
			if (terminated)
				break;
			terminated = true;
			DisposableHelper.dispose(timerTask);
			scheduler.drain();
			downstream.onComplete2();
			break;
		case 5421: {
			Object t = objs[0];
			if (terminated || done)
				break;
			done = true;
			// A zero count means no request is outstanding, so the item cannot be delivered.
			if (get() != 0L) {
				downstream.onNext2((T) t);
				SafeObserver16.addCapped(this, 1L);
				// Any earlier timer is drained, then replaced by a fresh delayed run of this,
				// restarting the window.
				Drainable task = timerTask.get();
				if (task != null) {
					task.drain();
				}

				DisposableRef ref = timerTask;
				Drainable next = scheduler.scheduleDelayed(this, timeout, unit);

				DisposableHelper.replace(ref, next);
				break;
			}
			// Marks termination and cancels upstream before signalling the backpressure error.
			terminated = true;
			cancel();
			Observer3<? super T> actual = downstream;
			short key = (short) (StringKey.value() ^ -9282);
			short offset = (short) (StringKey.value() ^ -3602);
			int[] buffer = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int length = 0;
			while (cursor.hasMore()) {
				int codePoint = cursor.nextCodePoint();
				CharCodec codec = CharCodec.of(codePoint);
				int decoded = codec.decode(codePoint);
				buffer[length] = codec.encode(key + length + decoded - offset);
				length++;
			}
			actual.onError2(new MissingBackpressureException(new String(buffer, 0, length)));
			break;
		}
		case 6089: {
			long n = (Long) objs[0];
			// The request count only grows when validate accepts n.
			if (SubscriptionHelper.validate(n))
				PushListener.getAndUpdate(this, n);
			break;
		}
		default:
			return null;
		}
		return null;
	}

	@Override
	public void cancel() {
		dispatch76(429137);
	}

	@Override
	public void run() {
		dispatch76(102995);
	}

	@Override
	public void onError2(Throwable t) {
		dispatch76(585553, t);
	}

	@Override
	public void onSubscribe(SubscriptionHandle2 s) {
		dispatch76(18483, s);
	}

	@Override
	public void onComplete2() {
		dispatch76(414135);
	}

	@Override
	public void onNext2(final T t) {
		dispatch76(5421, t);
	}

	@Override
	public void request(long n) {
		dispatch76(289631, n);
	}

	public Object dispatch(int i, Object... objs) {
		return dispatch76(i, objs);
	}
}
