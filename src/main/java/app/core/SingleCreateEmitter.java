/*
 * Passes a single value, an error or completion to a ResultObserver4, then releases the attached
 * resource. The AtomicReference holds either the current Drainable resource or the
 * DisposableHelper.DISPOSED marker. Each terminal branch swaps in DISPOSED with getAndSet, signals
 * downstream only if the old value was not DISPOSED, and drains the old resource in a finally
 * block. Public callbacks pass fixed codes to dispatch, which picks a branch from the code's
 * remainder modulo a value derived from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleCreateEmitter<T> extends AtomicReference<Drainable> implements Callback5<T>, Drainable {

	public final ResultObserver4<? super T> downstream;

	public SingleCreateEmitter(ResultObserver4<? super T> downstream) {
		this.downstream = downstream;
	}

	// Routes an operation code to its implementation.
	private Object dispatch(int i, Object... objects) {
		Boolean result = null;
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3618: {
				Object value = objects[0];
				// The plain get check avoids a needless swap once disposed; getAndSet then makes
				// the test and the swap one atomic step, so a caller that gets DISPOSED back does
				// nothing.
				if (this.get() != DisposableHelper.DISPOSED) {
					Drainable previous = (Drainable)this.getAndSet(DisposableHelper.DISPOSED);
					if (previous != DisposableHelper.DISPOSED) {
						try {
							// A null value is turned into a NullPointerException and delivered
							// through onError, so this branch never passes null to onSuccess.
							if (value == null) {
								int seed = SeedGenerator.getSeed();
								int seed2 = SeedGenerator.getSeed();
								this.downstream.onError(new NullPointerException(UuidTypeHandler.decodeString("", (short) ((seed | 0x614c) & (~seed | ~24908)), (short) (~8823 & seed2 | ~seed2 & 0x2277))));
							} else {
								this.downstream.onSuccess((T) value);
							}
						} finally {
							// previous is null when no resource was ever attached; the finally
							// block runs the drain even if downstream throws.
							if (previous != null) {
								previous.drain();
							}

						}
					}
				}
				break;
			}
			case 5281: {
				Throwable error = (Throwable) objects[0];
				// A null error is replaced by a NullPointerException before delivery, so both
				// downstream and the error reporter get a non-null Throwable.
				if (error == null) {
					int seed = SeedState.getSeedIndex();
					short base = (short) (~32605 & seed | ~seed & 0x7f5d);
					int seed2 = SeedState.getSeedIndex();
					short mask = (short) ((seed2 | 0x15cf) & (~seed2 | ~5583));
					// Decodes the message text of the replacement exception.
					int[] codes = new int["".length()];
					StringCharReader reader = new StringCharReader("");
					int index = 0;
					while (reader.hasNext()) {
						int next = reader.nextChar();
						CodecBase codecBase = CodecBase.forCode(next);
						int shifted = base + index + codecBase.encodeStep(next);
						// (x & mask) + (x | mask) equals x + mask, so each code is decodeStep of
						// the sum of base, index, encodeStep and mask.
						codes[index] = codecBase.decodeStep((shifted & mask) + (shifted | mask));
						index++;
					}
					error = new NullPointerException(new String(codes, 0, index));
				}

				if (this.get() != DisposableHelper.DISPOSED) {
					Drainable previous = (Drainable)this.getAndSet(DisposableHelper.DISPOSED);
					if (previous != DisposableHelper.DISPOSED) {
						try {
							this.downstream.onError(error);
						} finally {
							if (previous != null) {
								previous.drain();
							}

						}
						// Leaving here skips the reporter below, which gets the error only when
						// the emitter was already disposed.
						break;
					}
				}

				ErrorReportingObserver.reportError(error);
				break;
			}
			case 5307: {
				if (this.get() != DisposableHelper.DISPOSED) {
					Drainable previous = (Drainable)this.getAndSet(DisposableHelper.DISPOSED);
					if (previous != DisposableHelper.DISPOSED) {
						try {
							this.downstream.onComplete();
						} finally {
							if (previous != null) {
								previous.drain();
							}

						}
					}
				}
				break;
			}
			case 5415:
				// Acts on the emitter itself, since the emitter is the AtomicReference that holds
				// the resource.
				DisposableHelper.dispose(this);
				break;
			case 5738:
				// Wraps the Cancellable2 so it is stored through onDrainable like any other
				// Drainable.
				this.onDrainable(new CancellableReference((Cancellable2) objects[0]));
				break;
			case 5809:
				DisposableHelper.set(this, (Drainable) objects[0]);
				break;
			case 6409:
				// The only branch that sets result; every other branch returns null.
				result = DisposableHelper.isDisposed((Drainable)this.get());
				break;
			default:
				return null;
		}
		return result;
	}

	@Override
	public void onSuccess(T value) {
		dispatch(478386, value);
	}

	@Override
	public void onError(Throwable error) {
		dispatch(526207, error);
	}

	@Override
	public void onComplete() {
		dispatch(394353);
	}

	@Override
	public void drain() {
		dispatch(104325);
	}

	@Override
	public void onCancelable(Cancellable2 cancellable) {
		dispatch(196964, cancellable);
	}

	@Override
	public void onDrainable(Drainable drainable) {
		dispatch(190441, drainable);
	}

	@Override
	public boolean isCancelled2() {
		// Unboxes the dispatcher result, so a null result throws NullPointerException.
		return (Boolean) dispatch(415237);
	}

	@Override
	public Object dispatch80(int i, Object... objects) {
		return dispatch(i, objects);
	}
}
