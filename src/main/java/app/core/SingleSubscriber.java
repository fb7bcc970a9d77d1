/*
 * Subscribes upstream with an unbounded request and passes only the item at a given zero-based
 * position to a single-result observer, cancelling upstream once it arrives. Every callback
 * funnels into one code-switched handler that shares the done flag, the item count and the
 * upstream handle. The handle is swapped for an empty marker on finish or cancel. Two static
 * helpers split pairs and pick among three ints.
 */
package app.core;

import java.util.ArrayList;

public final class SingleSubscriber<T> implements Observer3<T>, Drainable {
	public final ResultObserver4<? super T> downstream;
	public final long index;
	public SubscriptionHandle2 upstream;
	/**
	 * Number of items seen so far that came before the target index.
	 */
	public long count;
	public boolean done;
	public SingleSubscriber(ResultObserver4<? super T> actual, long index) {
		this.downstream = actual;
		this.index = index;
	}

	/**
	 * Split list of pairs into two lists of first and second elements
	 */
	public static final Pair3 splitPairs(Iterable source) {
        NullCheck.checkNotNull(source, (""));
		// The capacity from sizeOrDefault, with 10 as fallback, only affects presizing.
		int size = Transformer10.sizeOrDefault(source, 10);
		ArrayList first = new ArrayList(size);
		ArrayList second = new ArrayList(size);
		for(Pair3 pair : (Iterable<Pair3>)source) {
			first.add(pair.first);
			second.add(pair.second);
		}
		return new Pair3(first, second);
	}

	/**
	 * Returns b when a is not above b, else the smaller of a and c
	 */
	public static int middleOf(int a, int b, int c) {
        // For example, (5, 3, 4) gives 4 and (5, 3, 7) gives 5.
        return 
		(a > b ? (a >= c ? c : a) : b);
	}

	/**
	 * Runs the static member selected by code.
	 */
	public static Object dispatch(int code, Object... args) {
		switch (code % (0x7c9f1820 ^ DispatchKey.value())) {
		case 2:
			return middleOf((Integer) args[0], (Integer) args[1], (Integer) args[2]);
		case 3:
			return splitPairs((Iterable) args[0]);
		default:
			return null;
		}
	}

	private Object handle83(int code, Object... p) {
		switch (code % (0x7c9f1820 ^ DispatchKey.value())) {
		case 5421: {
			Object value = (Object)p[0];
			if (done) {
				return null;
			}
			// With index 2, items 0 and 1 only bump count and the third item is emitted.
			long index = this.count;
			if (index == this.index) {
			 done = true;
			 // Cancelling before emitting stops further items, and done turns later signals into
			 // no-ops for the downstream.
			 upstream.cancel();
			 upstream = SubscriptionHelper.EMPTY;
			 downstream.onSuccess((T)value);
			return null;
			}
			this.count = index + (1
			-0);
			return null; }
		case 6409: {
			// Being finished or cancelled is signalled by upstream having been replaced by the
			// empty marker.
			return upstream == SubscriptionHelper.EMPTY; }
		case 5415: {
			upstream.cancel();
			upstream = SubscriptionHelper.EMPTY;
			return null; }
		case 5295: {
			SubscriptionHandle2 s = (SubscriptionHandle2)p[0];
			if (SubscriptionHelper.replace(upstream, s)) {
			 upstream = s;
			 downstream.onSubscribe(this);
			 // The request is unbounded because every item before the target index must still be
			 // received, counted and dropped.
			 s.requestMore(Long.MAX_VALUE);
			}
			return null; }
		case 5281: {
			Throwable t = (Throwable)p[0];
			if (done) {
			 // An error after emission or completion goes to the global reporter instead of the
			 // downstream.
			 ErrorReportingObserver.reportError(t);
			return null;
			}
			done = true;
			upstream = SubscriptionHelper.EMPTY;
			downstream.onError(t);
			return null; }
		case 5307: {
			upstream = SubscriptionHelper.EMPTY;
			// If the source completes before reaching the index, the downstream gets onComplete
			// with no value.
			if (!done) {
			 done = true;
			 downstream.onComplete();
			}
			return null; }
		default: return null; } }

	@Override
	public void onError2(Throwable arg1) {
		handle83(5281, arg1);
	}

	@Override
	public void onSubscribe(SubscriptionHandle2 arg1) {
		handle83(5295, arg1);
	}

	@Override
	public void onComplete2() {
		handle83(5307);
	}

	@Override
	public void drain() {
		handle83(5415);
	}

	@Override
	public void onNext2(T arg1) {
		handle83(5421, arg1);
	}

	@Override
	public boolean isCancelled2() {
		return (Boolean)handle83(6409);
	}

	@Override
	public Object dispatch80(int code, Object... args) {
		return handle83(code, args);
	}
}
