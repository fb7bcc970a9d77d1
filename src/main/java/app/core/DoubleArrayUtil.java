/*
 * Returns the first element of a double array. A null array is rejected through ArgChecks, and an
 * empty array raises NoSuchElementException. firstElement passes the array to dispatchStatic with
 * a fixed opcode and unboxes the Double it gets back.
 */
package app.core;

import java.util.NoSuchElementException;

public final class DoubleArrayUtil {

	public static Object dispatchStatic(int opcode, Object... args) {
		switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2:
				double[] array = (double[]) args[0];
				int maskSeed = IntSource.nextInt();
				short mask = (short) (~-7938 & maskSeed | ~maskSeed & ~0x1f01);
				short step = (short) (IntSource.nextInt() ^ 0xffffc19c);
				// Decodes the message for the null check below.
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				// Each character is shifted by its position times step, combined with mask, and
				// converted back through its CharCodec.
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					codes[count] = codec.fromCode((count * step ^ mask) + codec.toCode(ch));
					count = (count & 1) + (count | 1);
				}
				ArgChecks.requireNonNull(array, new String(codes, 0, count));
				// An empty array has no first element, so the code raises NoSuchElementException
				// instead of an index error.
				if (array.length == 0) {
					int firstSeed = SeedStore.classSeed();
					short first = (short) ((firstSeed | 0xfffff2e9) & (~firstSeed | ~-3351));
					int secondSeed = SeedStore.classSeed();
					short second = (short) (~-5342 & secondSeed | ~secondSeed & ~0x14dd);
					throw new NoSuchElementException(LookupHelper.convertChars("", first, second));
				}
				return Double.valueOf(array[0]);
			default:
				return null;
		}
	}

	public static final double firstElement(double[] array) {
		return ((Double) dispatchStatic(448394, array)).doubleValue();
	}
}
