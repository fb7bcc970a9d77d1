package app.core;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * Contains three long values.
 */
public class LongTriple {
	public final long first;
	public final long second;
	public final long third;

	/**
	 * Initializes the newly created triple.
	 * @param first the first long value
	 * @param second the second long value
	 * @param third the third long value
	 */
	public LongTriple(long first, long second, long third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}
	/**
	 * Initializes the newly created triple from a string holding up to three separated values.
	 * Missing or unparsable values become 0.
	 * @param value the string to parse
	 */
	public LongTriple(String value) {
		int baseKey = ~-7817731 & 0x770130 | ~7799088 & ~0x774a02;
		int randomKey = MersenneTwisterRandom.randomInt();
		int maskedKey = randomKey ^ 0xe1710d04;
		int firstMask = MaskSource.value();
		int secondMask = MaskSource.value();
		String[] pair = value.split(Pattern.quote(UuidTypeHandler.decodeString("", (short) (baseKey ^ firstMask),
			(short) (secondMask ^ maskedKey))));
		long p1 = 0;
		if (pair.length >= 1) {
			try {
				p1 = Long.parseLong(pair[0]);
			} catch (NumberFormatException e) {
			}
		}
		long p2 = 0;
		if (pair.length >= 2) {
			try {
				p2 = Long.parseLong(pair[1]);
			} catch (NumberFormatException e) {
			}
		}
		long p3 = 0;
		if (pair.length >= 3) {
			try {
				p3 = Long.parseLong(pair[2]);
			} catch (NumberFormatException e) {
			}
		}
		this.first = p1;
		this.second = p2;
		this.third = p3;
	}

	/**
	 * Converts the specified long to an integer.
	 * @param value the long to convert to an integer
	 * @return the integer
	 * @throws IllegalArgumentException if the specified long does not fit to an integer
	 */
	public static int toInt(long value) {
		if((value < Integer.MIN_VALUE) || (value > Integer.MAX_VALUE)) {
			throw new IllegalArgumentException(value+ObservableWrapper6.decodeString("", (short) (OffsetSource.value() ^ 0xffffeb39), (short) (OffsetSource.value() ^ 0xffffac64)));
		}
		return (int) value;
	}

	/**
	 * Returns the sum of the values the key extractor yields for each byte of the array, as a {@link BigDecimal}.
	 * @param bytes the byte array
	 * @param keyExtractor the key extractor
	 * @return the sum of the extracted values
	 */
	public static final BigDecimal fromBytes(byte[] bytes, KeyExtractor keyExtractor) {
		int saltKey = SaltSource.value();
		NodeMap.requireNonNull(bytes, StringDecoderB.decodeString("", (short) (saltKey ^ 0x3df3)));
		int maskKey = KeySeed.value();
		short mask = (short) (maskKey ^ 0xffffbcd3);
		int stepKey = KeySeed.value();
		short step = (short) (~-11926 & stepKey | ~stepKey & ~0x2e95);
		// decode the message for the key extractor check
		int[] codePoints = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int count = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharTable table = CharTable.of(codePoint);
			int index = table.toIndex(codePoint);
			codePoints[count] = table.fromIndex((mask ^ count * step) + index);
			count++;
		}
		NodeMap.requireNonNull(keyExtractor, new String(codePoints, 0, count));
		BigDecimal sum = BigDecimal.valueOf(0);
		short sumMask = (short) (XorSeed.value() ^ 0x2730);
		int sumKey = XorSeed.value();
		ValueChecks.checkNotNull(sum, LookupHelper.convertChars("", sumMask, (short) (sumKey ^ 0x1493)));
		for(byte current: bytes) {
			sum = sum.add((BigDecimal) keyExtractor.extractKey(current));
			int loopKey = MersenneTwisterRandom.randomInt();
			short loopMask = (short) (~-18366 & loopKey | ~loopKey & ~0x47bd);
			// decode the message for the intermediate sum check
			int[] loopCodePoints = new int["".length()];
			CodePointIterator loopIterator = new CodePointIterator("");
			int loopCount = 0;
			while (loopIterator.hasNext()) {
				int codePoint = loopIterator.next();
				CharTable table = CharTable.of(codePoint);
				int index = table.toIndex(codePoint);
				loopCodePoints[loopCount] = table.fromIndex((loopMask ^ loopCount) + index);
				loopCount++;
			}
			ValueChecks.checkNotNull(sum, new String(loopCodePoints, 0, loopCount));
		}
		return sum;
	}

	/**
	 * Returns this triple formatted as a String, the three values joined by the same separator.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder().append(first);
		int seedKey = KeySeed.value();
		int fixedKey = 0x14910dbb ^ 0xdd67ec03;
		short shift = (short) (ShiftSeed.value() ^ (fixedKey ^ seedKey));
		// decode the separator
		int[] codePoints = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int count = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharTable table = CharTable.of(codePoint);
			int index = table.toIndex(codePoint);
			codePoints[count] = table.fromIndex(index - (shift + shift + shift + count));
			count++;
		}
		String separator = new String(codePoints, 0, count);
		return builder.append(separator).append(second).append(separator).append(third).toString();
	}
}
