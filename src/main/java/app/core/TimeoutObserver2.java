/*
 * Single-result observer that races the main source against a timeout signal. The AtomicReference
 * holds the upstream handle, and whichever of a terminal event or disposeOther first sets it to
 * DISPOSED wins. A winning terminal event is forwarded downstream, while the timeout path fails
 * with TimeoutException or subscribes the fallback. drain disposes this, the timeout subscriber
 * and the fallback.
 */
package app.core;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutObserver2<T, U> extends AtomicReference<Drainable>
		implements ResultObserver4<T>, Drainable {
	
	public final ResultObserver4<? super T> downstream;
	
	public final InnerSubscriber2<T, U> otherObserver;
	
	public final Subscribable2<? extends T> other;

	public final ObserverWrapper4<T> fallback;

	public TimeoutObserver2(ResultObserver4<? super T> actual, Subscribable2<? extends T> other) {
		this.downstream = actual;
		this.otherObserver = new InnerSubscriber2<T, U>(this);
		this.other = other;
		// The fallback wrapper exists only when a fallback source was given.
		this.fallback = other != null ? new ObserverWrapper4<T>(actual) : null;
	}

	@Override
	public void onSubscribe(Drainable d) {
		DisposableHelper.set(this, d);
	}

	@Override
	public void onSuccess(T value) {
		// The timeout-side subscriber is disposed first, so it cannot fire after a result has come
		// in.
		DisposableHelper.dispose(otherObserver);
		// getAndSet lets only the first terminal signal through: a success arriving after a
		// timeout has already disposed this finds DISPOSED and is dropped.
		if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
			downstream.onSuccess(value);
		}
	}

	@Override
	public void onError(Throwable e) {
		DisposableHelper.dispose(otherObserver);
		if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
			downstream.onError(e);
		} else {
			// A late error has no downstream left to receive it, so it is sent to ErrorReporter
			// rather than lost.
			ErrorReporter.reportError(e);
		}
	}

	@Override
	public void onComplete() {
		DisposableHelper.dispose(otherObserver);
		if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
			downstream.onComplete();
		}
	}

	@Override
	public void drain() {
		DisposableHelper.dispose(this);
		DisposableHelper.dispose(otherObserver);
		if (fallback != null) {
			DisposableHelper.dispose(fallback);
		}
	}

	@Override
	public boolean isCancelled2() {
		return DisposableHelper.isDisposed(get());
	}

	// on timeout: fail with TimeoutException or switch to the fallback source
	public void disposeOther() {
		if (DisposableHelper.dispose(this)) {
			Subscribable2<? extends T> other = this.other;
			if (other == null) {
				downstream.onError(new TimeoutException());
			} else {
				other.subscribe(fallback);
			}
		}
	}

}
