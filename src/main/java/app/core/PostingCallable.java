/*
 * Loads a query result from an owning adapter, posts a refresh task carrying it to the owner's
 * handler, and returns the result to the caller. Static helpers copy a byte array to a given
 * length and wrap an iterable with a key extractor after null checks. call and createTask share
 * one switch-based dispatcher, and the static helpers share another.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class PostingCallable implements Callable {
	public final CursorRecyclerAdapter owner;


	public PostingCallable(CursorRecyclerAdapter owner) {
		this.owner = owner;
	}

	@Override
	public Object call() throws Exception {
		return (Object) dispatchGet(521443);
	}

	private Object dispatchGet(int code, Object... args) {
		QueryResult qr;

		switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		// Cases 1 and 517 are identical, so either case loads and posts in the same way.
		case 1: {
			// hand the result to the owner's handler
			qr = owner.loadResult();
			// The refresh runs later on the handler, while the same result is also returned to the
			// caller right away.
			owner.handler.post(new RefreshRunnable(this, qr));
			break;
		}
		case 517: {
			qr = owner.loadResult();
			owner.handler.post(new RefreshRunnable(this, qr));
			break;
		}
		default:
			return null;
		}
		return qr;
	}

	public QueryResult createTask() {
		return (QueryResult) dispatchGet(204415);
	}

	public static final byte[] copyBytes(byte[] arr, int s) {
		return (byte[]) dispatchStatic(474771, arr, s);
	}

	public static final KeyedIterable wrapIterable(Iterable seq, KeyExtractor<?, ?> k) {
		return (KeyedIterable) dispatchStatic(178042, seq, k);
	}

	public static Object dispatchStatic(int code, Object... args) {
		Object o;
		switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
		case 3: {

			byte[] input = (byte[]) args[0];
			int count = (int) args[1];
			MessageTask.checkNotNull(input, ToggleState.decodeString("", (short) (SeedStore.classSeed() ^ 0xFFFFF728)));
			// Arrays.copyOf truncates when count is below the input length and pads with zeros
			// when it is above, so {1,2,3} with count 5 gives {1,2,3,0,0}; a negative count throws
			// NegativeArraySizeException.
			byte[] copy = Arrays.copyOf(input, count);
			o = copy;
			NodeMap.requireNonNull(o, BlockingFuture.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x5C52)));
			final short key = (short) (SeedTable.seed() ^ 0xFFFFA1D9);
			int[] chars = new int["".length()];
			StringCharReader reader = new StringCharReader("");
			int index = 0;
			while (reader.hasNext()) {
				final int c = reader.nextChar();
				final CodecBase reg = CodecBase.forCode(c);
				final int encoded = reg.encodeStep(c);
				// Each message character is rebuilt by offsetting its encoded step by twice the
				// key plus its index, then decoding it back.
				chars[index] = reg.decodeStep(encoded - (key + key + index));
				index++;
			}
			MessageTask.checkNotNull(o, new String(chars, 0, index));

			break;
		}
		case 4: {
			Iterable x = (Iterable) args[0];
			KeyExtractor<?, ?> k = (KeyExtractor<?, ?>) args[1];
			final short key = (short) (SeedHolder.seed() ^ 0xFFFF9FFB);
			int[] chars = new int["".length()];
			StringCharReader reader = new StringCharReader("");
			int i = 0;
			while (reader.hasNext()) {
				final int c = reader.nextChar();
				final CodecBase reg = CodecBase.forCode(c);
				final int encoded = reg.encodeStep(c);
				chars[i] = reg.decodeStep(key + i + encoded);
				i++;
			}
			// Both the iterable and the extractor are checked before construction, so a null in
			// either fails before any ArrayUtils6 is built.
			MessageTask.checkNotNull(x, new String(chars, 0, i));
			final short offset = (short) (SeedCache.seed() ^ 0xFFFFC103);
			final short shift = (short) (SeedCache.seed() ^ 0xFFFFBB3C);
			int[] chars2 = new int["".length()];
			StringCharReader reader2 = new StringCharReader("");
			int j = 0;
			while (reader2.hasNext()) {
				final int c = reader2.nextChar();
				final CodecBase reg = CodecBase.forCode(c);
				chars2[j] = reg.decodeStep(offset + j + reg.encodeStep(c) - shift);
				j++;
			}
			MessageTask.checkNotNull(k, new String(chars2, 0, j));
			o = new ArrayUtils6(x, k);
			break;
		}
		default:
			return null;
		}
		return o;
	}

	public Object dispatch80(int code, Object... args) {
		return dispatchGet(code, args);
	}
}
