/*
 * Queue-style adapter that pulls items from an Iterator on demand, while subclasses decide how
 * drainAll and drainN emit them. One dispatcher handles every operation: a fixed code reduced
 * modulo a runtime value picks the branch, and unknown codes go to the superclass's invoke. The
 * iterator field is shared state. Clearing sets it to null, and both the emptiness check and poll
 * treat a null iterator as exhausted.
 */
package app.core;

import java.util.Iterator;

public abstract class IteratorBackedQueue<T> extends SequencedQueue<T> {

	/**
	 * Volatile so that a cancel made on one thread is seen by a drain running on another.
	 */
	public volatile boolean cancelled;
	public Iterator<? extends T> iterator;

	/** Set by the first poll, which skips the hasNext check. */
	public boolean started;

	public IteratorBackedQueue(Iterator<? extends T> iterator) {
		this.iterator = iterator;
	}

	public abstract void drainAll();

	public abstract void drainN(long n);
	
	private Object dispatch75(int i, Object ... args) {
		Object lastResult = null;
		int n = i % (0x7c9f1820 ^ DispatchKey.nextInt3());
		switch (n) {
		case 6442:
			// Keeps only the lowest bit of the requested mode.
			lastResult = ((int) args[0]) & 1;
			break;
		case 555:
			iterator = null;
			break;
		case 527:
			cancelled = true;
			break;
		case 2871: {
			final Iterator<? extends T> it = iterator;
			lastResult = it == null || (!it.hasNext());
			break;
		}
		case 6089: {
			long n0 = (long) args[0];
			// Draining starts only when RequestChecks accepts n0 and PushListener.getAndUpdate
			// returns 0. Long.MAX_VALUE takes the drainAll path, and any other count takes drainN.
			if (RequestChecks.validate(n0) && PushListener.getAndUpdate(this, n0) == 0L) {
				if (n0 == Long.MAX_VALUE) {
					drainAll();
					break;
				}
				drainN(n0);
			}
			break;
		}
		case 3777: {
			final Iterator<? extends T> it = iterator;
			if (it == null) {
				break;
			}
			if (!started) {
				started = true;
			} else if (!it.hasNext()) {
				break;
			}
			lastResult = NullChecks.requireNonNull(iterator.next(),
					TextDecoder.decode("", (short) (SeedSource.value() ^ 0x7ae8), (short) (SeedSource.value() ^ 0x39f4)));
			break;
		}
		default:
			return super.invoke(n, args);
		}
		return lastResult;
	}

	@Override
	public final boolean isEmpty() {
		return (boolean) dispatch75(266631);
	}

	@Override
	public final void request(long n) {
		dispatch75(309413, n);
	}
	@Override
	public final int requestFusion(int n) { return (int) dispatch75(566932, n); }

	@Override
	public final T poll() {
		return (T) dispatch75(412605);
	}

	@Override
	public final void clear() {
		dispatch75(277503);
	}
	@Override
	public final void cancel() { dispatch75(455513); }
	public Object invoke(int i, Object ... args) {
		return dispatch75(i, args);
	}
}
