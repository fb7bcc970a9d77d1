/*
 * Wraps a ByteSource so that successful reads are added to bytesRead, and the first close or read
 * failure is reported once to the upstream owner's sink. Each public method passes a fixed salt to
 * dispatch201. A branch there does the work, and keys with no local branch fall through to
 * ForwardingSource's dispatch. The closed flag is shared by close and the failure path. The static
 * dispatchStatic hosts two helpers: building an Observable5 from an initializer and a disposer,
 * and finding the minimum numeric key over an ElementIterable.
 */
package app.core;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Callable;

public class ClosableCountingSource extends ForwardingSource {
	public final UpstreamOwner upstream;
	public boolean closed = false;

	// Resulting read count
	public long bytesRead = 0L;

	public ClosableCountingSource(UpstreamOwner sink,ByteSource delegate) {
		super(delegate);
		this.upstream = sink;
	}

	@Override public void close() throws IOException {
		dispatch201(587453);
	}

	@Override
	public long read(Buffer4 sink, long byteCount) throws IOException {
        return (long) dispatch201(572409, sink, byteCount);
	}

	@Override
	public Object dispatch(int salt, Object... args) {
		return dispatch201(salt, args);
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T { throw (T)e; }

	// The branch is chosen by the remainder of the key.
	private Object dispatch201(int salt, Object... args) {
		Object redirectTarget;
		try {
			// The divisor mixes a constant with the current SequenceSource seed, so the case a
			// fixed salt reaches depends on that seed.
			final int key = salt % (0x7c9f1820 ^ SequenceSource.getSeed());
			switch (key) {
				case 4:
					final IOException exception = (IOException) args[0];
					// Makes the report one-shot: a second call, such as a close after a failed
					// read, returns without reporting again.
					if (closed) break;
					closed = true;
					// Reports false, the running byte count and the exception, which is null when
					// it comes from the close path.
					upstream.sink.report(false, upstream, bytesRead, exception);
					break;
				case 587:
					// Closes the delegate before reporting; if super.close() throws, the report is
					// skipped and the exception propagates.
					super.close();
					notifyError(null);
					break;
				case 5325:
					final Buffer4 sink = (Buffer4) args[0];
					final long byteCount = (long) args[1];
					long c;
					try {
						c = delegate.read(sink, byteCount);
						// Only positive counts are added, so -1 at end of stream leaves the total
						// unchanged; reads of 8, 8 and -1 leave bytesRead at 16.
						if (c > 0L) {
							bytesRead += c;
						}
					} catch (IOException e) {
						// The failure is reported with the bytes counted so far before it is
						// rethrown to the caller.
						notifyError(e);
						throw e;
					}
					redirectTarget = c;
					return redirectTarget;
				default:
					// Passes the already-reduced key rather than the original salt to the
					// superclass dispatch.
					redirectTarget = super.dispatch(key, args);
					return redirectTarget;
			}
			return null;
		} catch (Throwable e) {
			// Lets checked exceptions such as IOException escape unchanged through this signature,
			// which declares none.
			throw rethrow(e);
		}
	}

	private void notifyError(IOException e) {
		dispatch201(454990, e);
	}

    public static Object dispatchStatic(int salt, Object... args) {
		Object redirectTarget;
        switch (salt % (0x7c9f1820 ^ SequenceSource.getSeed())) {
			case 5: {
				final Callable initializer = (Callable) args[0];
				final ThrowingBiConsumer disposer = (ThrowingBiConsumer) args[1];
				int firstSeed = SequenceSource.getSeed();
				short offset = (short) ((firstSeed | 0x643d) & (~firstSeed | ~25661));
				int secondSeed = SequenceSource.getSeed();
				short shift = (short) ((secondSeed | 0x6d92) & (~secondSeed | ~28050));
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int n = 0;
				while (reader.hasNext()) {
					int c = reader.nextCodePoint();
					CharCodec codec = CharCodec.of(c);
					int code = codec.toCode(c);
					codes[n] = codec.fromCode(code - (offset + n) + shift);
					n++;
				}
				// A null disposer is rejected before anything is created.
				ArgumentChecks.checkNotNull(disposer, new String(codes, 0, n));
				// The disposer is wrapped in a SchedulerWrapper and passed to
				// QueueDrainTask2.using with the default handler; the result is what create
				// returns.
				redirectTarget = QueueDrainTask2.using(initializer, new SchedulerWrapper<>(disposer), ClassFactoryC.defaultHandler());
				break;
			}
			case 6: {
				final ElementIterable src = (ElementIterable) args[0];
				final KeyExtractor key = (KeyExtractor) args[1];
				int seed = SeedSupplier.nextSeed();
				short offset = (short) ((seed | 0xffffdf8f) & (~seed | ~-8305));
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int n = 0;
				while (reader.hasNext()) {
					int c = reader.nextCodePoint();
					CharCodec codec = CharCodec.of(c);
					int code = codec.toCode(c);
					codes[n] = codec.fromCode(offset + offset + n + code);
					n++;
				}
				NullChecks.checkNotNull(src, new String(codes, 0, n));
				int keySeed = IntSource.nextInt();
				NullChecks.checkNotNull(key, ScheduledTaskPool.decodeStr("", (short) (~-29914 & keySeed | ~keySeed & ~0x74d9),
						(short) (IntSource.nextInt() ^ 0xffffec5f)));
				Iterator iterator = src.iterator();
				// An empty source yields null rather than a number.
				if (!iterator.hasNext()) {
					redirectTarget = null;
					break;
				}
				// The first key starts the minimum, so no sentinel is needed; every key must be a
				// Number and is widened to double, so keys 3, 1.5 and 7 give 1.5.
				double minValue = ((Number) key.extractKey(iterator.next())).doubleValue();
				while (iterator.hasNext()) {
					minValue = Math.min(minValue, ((Number) key.extractKey(iterator.next())).doubleValue());
				}
				redirectTarget = minValue;
				break;
			}
			default:
				redirectTarget = null;
				break;
		}
		return redirectTarget;
    }

	/**
	 * Returns the minimum value for this stream.
	 *
	 * @param src           The elements.
	 * @param key           The key extractor function.
	 * @return The minimum value over the given stream, null if the source was empty.
	 */
	public static final Double computeMinimum(ElementIterable src, KeyExtractor key) {
		return (Double) dispatchStatic(600060, src, key);
	}

	public static Observable5 create(Callable initializer, ThrowingBiConsumer disposer) {
		return (Observable5) dispatchStatic(395645, initializer, disposer);
	}
}
