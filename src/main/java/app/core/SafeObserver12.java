/*
 * Passes items downstream until the predicate accepts one; that item is still delivered, after
 * which upstream is drained and downstream completed. The done flag blocks further items and
 * signals once terminated, and later errors go to ErrorReportingObserver.
 */
package app.core;

public final class SafeObserver12<T> implements Subscriber2<T>, Drainable {
	public Drainable upstream;
	public boolean done;
	public final Subscriber2<? super T> downstream;
	public final Predicate<? super T> predicate;

	public SafeObserver12(Subscriber2<? super T> actual, Predicate<? super T> predicate) {
		this.downstream = actual;
		this.predicate = predicate;
	}

	public static final float component2(float[] fs) {
		return fs[1];
	}

	@Override
	public void onSubscribe(Drainable drainable) {
		Drainable drainable2 = drainable;
		// The new upstream is kept and downstream subscribed only when DisposableHelper.replace
		// accepts it.
		if (DisposableHelper.replace(this.upstream, drainable2)) {
			this.upstream = drainable2;
			this.downstream.onSubscribe(this);
		}
	}

	@Override
	public void onNext(T t) {
		if (!this.done) {
			// Delivered before testing, so the matching item reaches downstream.
			this.downstream.onNext(t);
			boolean matched;
			try {
				matched = this.predicate.test(t);
			} catch (Throwable e) {
				TaggedPair.tag(e);
				this.upstream.drain();
				onError3(e);
				return;
			}
			if (matched) {
				this.done = true;
				this.upstream.drain();
				this.downstream.onComplete();
			}
		}
	}

	@Override
	public void onError3(Throwable th) {
		if (this.done) {
			ErrorReportingObserver.reportError(th);
			return;
		}
		this.done = true;
		this.downstream.onError3(th);
	}

	@Override
	public void onComplete() {
		if (!this.done) {
			this.done = true;
			this.downstream.onComplete();
		}
	}

	@Override
	public void drain() {
		this.upstream.drain();
	}

	@Override
	public boolean isCancelled2() {
		return this.upstream.isCancelled2();
	}
}
