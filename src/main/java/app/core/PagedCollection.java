/*
 * Wraps an asynchronous result, exposes it as a single-value source, and provides static
 * byte-array helpers. asList and isValid pass fixed op codes to dispatchers that reduce them by a
 * seed-derived divisor. Instance codes with no matching case go to the superclass's dispatch2.
 */
package app.core;

import javax.annotation.CheckReturnValue;

public class PagedCollection<E> extends DelegatingFuture<E> {

	public PagedCollection(AsyncResult<E> listenableFuture) {
		super(listenableFuture);
	}

	@CheckReturnValue
	public Observable3<E> asList() {
		return (Observable3<E>) dispatch(454987);
	}

	public static final boolean isValid(byte[] data, KeyExtractor extractor) {
		return (Boolean) dispatchStatic(606654, data, extractor);
	}

	public Object dispatch(int op, Object... args) {
		int code = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (code) {
		case 1:
			// The source is built over this future and passed through FilterTask.applyHook before
			// it is returned.
			return (FilterTask.applyHook(new SingleFromCallable<>(this)));
		}
		return super.dispatch2(code, args);
	}

	/**
	 * Forwards to dispatch, whose own fallback calls super.dispatch2, so the two methods do not
	 * recurse into each other.
	 */
	public Object dispatch2(int op, Object... args) {
		return dispatch(op, args);
	}

	public static Object dispatchStatic(int op, Object... args) {
		switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 6: {
			byte[] data = (byte[]) args[0];
			KeyExtractor extractor = (KeyExtractor) args[1];

			// decode the check message through the key table
			short mask = (short) (NodeMap.nextInt() ^ 0xffffa553);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int cp = reader.next();
				GlyphMap glyphs = GlyphMap.of(cp);
				int index = glyphs.toIndex(cp);
				short[] table = KeyTable.VALUES;
				chars[length] = glyphs.fromIndex((table[length % table.length] ^ (mask + mask + length)) + index);
				length++;
			}
			MessageTask.checkNotNull(data, new String(chars, 0, length));
			MessageTask.checkNotNull(extractor, BlockingFuture.decodeString("", (short) (RandomSeeds.nextInt3() ^ 10866)));

			// Every byte must satisfy the extractor. The first false stops the scan, and an empty
			// array returns true.
			for (byte b : data) {
				if (!((Boolean) extractor.extractKey(b))) {
					return false;
				}
			}
			return true;
		}
		}
		return null;
	}

	public static int checksum(byte[] data) {
		int base = ByteValues.unsignedByte(PageSizeCalculator.getTable()[RandomSeeds.nextInt3() ^ 0x7c9f0140]);
		// mix bytes found at seed-derived offsets
		byte first = data[SeedState.getSeedIndex() ^ 0xa2271c8];
		int mixed = first ^ data[SeedValue.nextInt() ^ 0x97942c0b] ^ data[SeedStore.classSeed() ^ 0x169a24d];
		// data needs at least 15 bytes to reach indices 13 and 14, and the result keeps only the
		// bits set in the unsigned table byte.
		return base & (mixed ^ data[13] ^ data[14]);
	}

}
