/*
 * Holds two routines that share one dispatch pattern: call() returns CachedObservable.just applied
 * to the stored source, and findFirstByte scans a byte array for a single predicate match. Each
 * entry point passes a fixed integer to a switch on its remainder against a modulus built from
 * RandomSeeds.nextInt3(), and any remainder other than the case label yields null.
 */
package app.core;

import java.util.concurrent.Callable;

/**
 * Callable that wraps its source with CachedObservable.just; also hosts a search
 * for the single byte that matches a predicate.
 */
public final class ByteFinder implements Callable {

	/**
	 * Set once in the constructor and read only by the call branch.
	 */
	public final Observable4 source;

	/**
	 * Returns the only byte matching the predicate, or null if none or more than one match.
	 */
	public static final Byte findFirstByte(byte[] arr, KeyExtractor predicate) {
		return (Byte) dispatchFindByte(428612, arr, predicate);
	}

	public ByteFinder(Observable4 source) {
		this.source = source;
	}

	@Override
	public Object call() throws Exception {
		return dispatchCall(376375);
	}

	private Object dispatchCall(int n, Object... obs) {
		switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 517:
			return CachedObservable.just(source);
		default:
			return null;
		}
	}

	public static Object dispatchFindByte(int n, Object... obs) {
		switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 2:
			byte[] arr = (byte[]) obs[0];
			KeyExtractor predicate = (KeyExtractor) obs[1];
			// Builds the message passed with arr to MessageTask.checkNotNull, offsetting each code
			// point by a MaskSeed key plus its index.
			int arrSeed = MaskSeed.get();
			short arrKey = (short) (~-31654 & arrSeed | ~arrSeed & ~0x7ba5);
			int[] arrCodes = new int["".length()];
			CodePointReader arrReader = new CodePointReader("");
			int arrLength = 0;
			while (arrReader.hasNext()) {
				int codePoint = arrReader.next();
				CharMapper mapper = CharMapper.of(codePoint);
				arrCodes[arrLength] = mapper.fromIndex(mapper.toIndex(codePoint) + (arrKey ^ arrLength));
				arrLength++;
			}
			MessageTask.checkNotNull(arr, new String(arrCodes, 0, arrLength));
			int predicateSeed = ShiftSeed.get();
			short predicateKey = (short) ((predicateSeed | 0x3f76) & (~predicateSeed | ~16246));
			int[] predicateCodes = new int["".length()];
			CodePointReader predicateReader = new CodePointReader("");
			int predicateLength = 0;
			while (predicateReader.hasNext()) {
				int codePoint = predicateReader.next();
				CharMapper mapper = CharMapper.of(codePoint);
				predicateCodes[predicateLength] = mapper.fromIndex(
						mapper.toIndex(codePoint) - (predicateKey + predicateKey + predicateKey + predicateLength));
				predicateLength++;
			}
			MessageTask.checkNotNull(predicate, new String(predicateCodes, 0, predicateLength));
			// notFirst records an earlier match, and a second match returns null at once: for {1,
			// 2, 3}, x > 1 gives null at 3, while x == 2 gives 2.
			boolean notFirst = false;
			Byte result = null;
			for (byte item : arr) {
				// A non-Boolean key throws ClassCastException, and a null key throws
				// NullPointerException on unboxing.
				boolean isMatch = ((Boolean) predicate.extractKey(item))
						.booleanValue();
				if (isMatch) {
					if (notFirst) {
						return null;
					}
					result = item;
					notFirst = true;
				}
			}
			return notFirst ? result : null;
		default:
			return null;
		}
	}

	/**
	 * Forwards to the call dispatcher, not to dispatchFindByte.
	 */
	public Object dispatch(int n, Object... obs) {
		return dispatchCall(n, obs);
	}
}
