/*
 * Stores the latest item from one stream and forwards only its terminal signals downstream.
 * onSubscribe records the upstream, hands itself to the downstream, then subscribes a
 * ForwardingObserver2 wrapping this to a second Publisher. Errors and completion dispose the
 * disposable slot before they are passed on.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionObserver<T> extends AtomicReference<T> implements Subscriber2<T>, Drainable {
   public final Subscriber2<? super T> downstream;
   public final Publisher<?> source;
   public Drainable upstream;
   public final AtomicReference<Drainable> disposable = new AtomicReference<>();

   public SubscriptionObserver(Subscriber2<? super T> actual, Publisher<?> sequence) {
      this.downstream = actual;
      this.source = sequence;
   }

	@Override
	public void onSubscribe(Drainable d) {
		if (DisposableHelper.setOnce(this.upstream, d)) {
			this.upstream = d;
			this.downstream.onSubscribe(this);
			if (this.disposable.get() == null) {
				// Checked after downstream.onSubscribe, so a value the downstream stored in
				// disposable during that call stops the second subscription.
				this.source.subscribe(new ForwardingObserver2<>(this));
			}
		}

	}

	@Override
	public void onNext(T t) {
		// Replaces any earlier value without signalling downstream; lazySet makes the write
		// visible to other threads eventually rather than at once.
		this.lazySet(t);
	}

    @Override
    public void onError3(Throwable t) {
        DisposableHelper.dispose(this.disposable);
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(this.disposable);
        this.downstream.onComplete();
    }

    @Override
    public void drain() {
        DisposableHelper.dispose(this.disposable);
        // Disposes the slot before the upstream, and assumes onSubscribe has already set upstream.
        this.upstream.drain();
    }

    @Override
    public boolean isCancelled2() {
        // Reports cancellation only while the slot holds the DISPOSED marker.
        return this.disposable.get() == DisposableHelper.DISPOSED;
    }
}
