/*
 * A single-value source that hands each subscriber an error rather than a value. On every
 * subscription it calls errorSupplier, checks the result with ObjectOps.requireNonNull, and
 * completes the observer with that Throwable through CompletedFutures.complete. invoke routes
 * through a private overload that handles the subscription code itself and passes other codes to
 * the superclass. The static toIntArray and groupBy both go through dispatchStatic, which either
 * copies numbers into an int array or groups shorts by key.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ErrorSingle<T> extends Observable3<T> {

    public static long serialVersionUID = 5629876084736248016L;
	/** Supplies the error signalled to subscribers. */
	public final Callable<? extends Throwable> errorSupplier;

	public ErrorSingle(Callable<? extends Throwable> errorSupplier) {
		this.errorSupplier = errorSupplier;
	}

	@Override
	public void subscribeActual(ResultCallback11<? super T> observer) {
		Throwable error;
		try {
			// The supplier runs once per subscription, so each observer can receive a fresh
			// Throwable.
			Throwable supplied = errorSupplier.call();
			short base = (short) (NumUtils.copyArray() ^ 0xfffff723);
			short step = (short) (NumUtils.copyArray() ^ 0xffff9bff);
			// Builds the requireNonNull message one code point at a time, adding a table key XORed
			// with twice base plus index times step.
			int[] chars = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int index = 0;
			while (cursor.hasMore()) {
				int codePoint = cursor.nextCodePoint();
				CharCodec codec = CharCodec.of(codePoint);
				int decoded = codec.decode(codePoint);
				short tableKey = CipherTable.KEYS[index % CipherTable.KEYS.length];
				chars[index] = codec.encode((tableKey ^ (base + base + index * step)) + decoded);
				index++;
			}
			error = ObjectOps.requireNonNull(supplied, new String(chars, 0, index));
		} catch (Throwable ex) {
			// A failure in the supplier or in the null check is reported and then becomes the
			// delivered error, so error is always set before completion.
			TaggedPair.report(ex);
			error = ex;
		}

		CompletedFutures.complete(error, observer);
	}

	public static final Object dispatchStatic(int i, Object[] objects) {
		// The case is chosen by the remainder against a value computed at run time, so callers
		// pass codes rather than case numbers.
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 70:
				short[] shortBuckets = (short[]) objects[0];
				KeyExtractor keySelector = (KeyExtractor) objects[1];
				KeyExtractor valueTransform = (KeyExtractor) objects[2];
				LinkedHashMap groups = new LinkedHashMap();
				short[] items = shortBuckets;
				int length = shortBuckets.length;

				// LinkedHashMap keeps keys in first-seen order. With a parity key and an identity
				// transform, {1, 2, 3} gives {odd: [1, 3], even: [2]}.
				for (int index = 0; index < length; ++index) {
					short value = ShortConverter.normalize(items[index]);
					Object key = keySelector.extractKey(ShortConverter.keyOf(value));

					List bucket = (List) groups.get(key);
					// A bucket is created the first time a key appears; later equal keys append to
					// it.
					if (bucket == null) {
						bucket = new ArrayList();
						groups.put(key, bucket);
					}

					bucket.add(valueTransform.extractKey(new ShortConverter(value)));
				}

				return groups;
			case 67:
				Collection collection = (Collection) objects[0];
				int[] values = new int[collection.size()];
				Iterator buckets = collection.iterator();
				int pos = 0;

				while (buckets.hasNext()) {
					// Each element must be a Number, and intValue truncates, so 2.9 is stored as
					// 2.
					values[pos] = ((Number) buckets.next()).intValue();
					++pos;
				}

				return values;
		}
		// Codes that match no case yield null.
		return null;
	}

	/** Copies the numbers of the collection into an int array. */
	public static final int[] toIntArray(Collection collection) {
		return (int[]) dispatchStatic(455053, new Object[]{collection});
	}

	/** Groups the transformed values by the selected keys, keeping encounter order. */
	public static final Map groupBy(short[] values, KeyExtractor keySelector, KeyExtractor valueTransform) {
		return (Map) dispatchStatic(336364, new Object[]{values, keySelector, valueTransform});
	}

	private Object subscribeActual(int param, Object... cipher) {
		int key = param % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (key) {
			case 48:
				subscribeActual((ResultCallback11<? super T>) cipher[0]);
				return null;
			default:
				// Unmatched codes go to the superclass with the already reduced key, not the
				// original param.
				return super.invoke(key, cipher);
		}
	}

	@Override
	public Object invoke(int param, Object... seed) {
		return subscribeActual(param, seed);
	}

}
