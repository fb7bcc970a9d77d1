/*
 * Adapts a single-value source by mapping its value to a second listenable source and subscribing
 * to that source, while forwarding errors downstream. The upstream Drainable is held in the
 * AtomicReference this class extends. That reference is set at most once and cleared by dispose,
 * drain and isDisposed. Every public callback sends a fixed operation code to dispatch, which does
 * the work in one of its cases.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited reference holds the current upstream Drainable, and ReferenceDisposal reads and
 * updates it.
 */
public final class FlatMapSingleObserver2<T, R> extends AtomicReference<Drainable> implements ResultObserver4<T>, Drainable {

   public final ResultCallback11<? super R> downstream;

   public final ThrowingFunction3<? super T, ? extends Listenable<? extends R>> mapper;

   public FlatMapSingleObserver2(ResultCallback11<? super R> actual, ThrowingFunction3<? super T, ? extends Listenable<? extends R>> mapper) {
      this.downstream = actual;
      this.mapper = mapper;
   }

   // Routes a signal by its operation code.
   private Object dispatch(int _op, Object... data) {
		// A case is picked by the remainder of the code against a divisor derived from
		// DispatchKey, so call-site codes and case labels must change together.
		switch (_op % (0x7c9f1820 ^ DispatchKey.value())) {
			case 5831: {
				Drainable d = (Drainable) data[0];
				// Downstream is told of the subscription only when setOnce accepts the Drainable,
				// so it sees at most one onSubscribe from here.
				if (ReferenceDisposal.setOnce(this, d)) {
					downstream.onSubscribe(this);
				}
				return null;
			}

			case 5281: {
				Throwable e = (Throwable) data[0];
				downstream.onError(e);
				return null;
			}

			case 6409: {
				return ReferenceDisposal.isDisposed(this.get());
			}

			case 5415: {
				ReferenceDisposal.dispose(this);
				return null;
			}

			case 3618: {
				Object t = (Object) data[0];
				Object mapped;
				// If the mapper throws, the error is reported, routed through onError, and nothing
				// is subscribed.
				try {
					mapped = mapper.apply((T) t);
				} catch (Throwable e) {
					TaggedPair.report(e);
					onError(e);
					return null;
				}
				// Decodes the message for a missing mapped source.
				short base = (short) (MaskSeed.value() ^ 0xffffe243);
				int seed = MaskSeed.value();
				short mask = (short) (seed ^ ~0x7015);
				int[] codePoints = new int["".length()];
				StringCharReader reader = new StringCharReader("");
				int idx = 0;
				while (reader.hasNext()) {
					int code = reader.nextChar();
					CodecBase codec = CodecBase.forCode(code);
					codePoints[idx] = codec.decodeStep(base + idx + codec.encodeStep(code) - mask);
					idx++;
				}
				String message = new String(codePoints, 0, idx);
				Listenable<? extends R> o;
				try {
					// A null mapped source fails here and takes the same error path as a throwing
					// mapper.
					o = (Listenable<? extends R>) ObjectOps.requireNonNull(mapped, message);
				} catch (Throwable e) {
					TaggedPair.report(e);
					onError(e);
					return null;
				}

				// The mapped source's results reach downstream through a new observer built from
				// this holder and downstream.
				o.addListener(new DisposableObserver4<R>(this, downstream));
				return null;
			}

			case 5307: {
				// Ends downstream with an error rather than a completion, because no value arrived
				// to map.
				downstream.onError(new NoSuchElementException());
				return null;
			}

			default: {
				return null;
			}
		}
	}

	@Override
	public void onSuccess(T t) {
		dispatch(524544, t);
	}

	@Override
	public void onError(Throwable e) {
		dispatch(407515, e);
	}

	@Override
	public void onComplete() {
		dispatch(506451);
	}

	@Override
	public void dispose() {
		dispatch(44979);
	}

	@Override
	public void onSubscribe(Drainable d) {
		dispatch(474005, d);
	}

	public boolean isDisposed() {
		return (Boolean) dispatch(560305);
	}

	@Override
	public Object invoke(int _op, Object... data) {
		return dispatch(_op, data);
	}

	@Override
	public void drain() {
		// drain and isCancelled2 are aliases for dispose and isDisposed, which keeps both
		// interfaces in step.
		dispose();
	}

	@Override
	public boolean isCancelled2() {
		return isDisposed();
	}
}
