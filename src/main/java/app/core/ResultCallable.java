/*
 * Wraps a DownloadTask5 so it can run as a Callable. call hands the owner to
 * DownloadTask5.syncExistingDownload with false and returns its result, and instance dispatch code
 * 517 does the same. Two static helpers come with it: one rejects non-positive argument pairs, and
 * one searches a long array backwards. Both are reachable through staticDispatch, which reduces
 * its selector modulo a value derived from DispatchSeed.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

/**
 * A {@link Callable} that calls {@link DownloadTask5#tryResume} for its owner.
 */
public final class ResultCallable implements Callable {

	public final DownloadTask5 owner;
	
	public ResultCallable(DownloadTask5 owner) {
		this.owner = owner;
	}

	public static final void requirePositive(final int expected, final int given) {
		
		// Both values must be strictly positive; zero or a negative value in either position
		// throws. Expected 5 with given 0 takes the differing branch, while expected 0 with given
		// 0 takes the else branch.
		if (!(expected > 0 && given > 0)) {
			final int suffixSeed = OffsetSeed.value();
			final String suffix = MessageDecoder.decode("", (short) ~(suffixSeed ^ 0x7290),
					(short) (OffsetSeed.value() ^ 0xffffb19e));
			final String message;
			// When the values differ the message holds both, as first text, expected, second text,
			// given, suffix; when they are equal it holds expected only.
			if (expected != given) {
				final short firstOffset = (short) (ShiftSeed.value() ^ 0xffffb0de);
				final short firstShift = (short) (ShiftSeed.value() ^ 0xffffa05c);
				final int[] firstCodes = new int["".length()];
				final CodePointReader firstReader = new CodePointReader("");
				int firstCount = 0;
				while (firstReader.hasNext()) {
					final int codePoint = firstReader.next();
					final CharCodec codec = CharCodec.of(codePoint);
					final int code = codec.toCode(codePoint);
					// Adds the offset, the position and the shift to each code before mapping it
					// back.
					firstCodes[firstCount] = codec.fromCode(firstOffset + firstCount + code + firstShift);
					firstCount++;
				}
				final String first = new String(firstCodes, 0, firstCount);

				final int stepSeed = StepSeed.value();
				final short secondMask = (short) (stepSeed ^ 0x678c);
				final int factorSeed = StepSeed.value();
				final short secondFactor = (short) (factorSeed ^ 0x5ca7);
				final int[] secondCodes = new int["".length()];
				final CodePointReader secondReader = new CodePointReader("");
				int secondCount = 0;
				while (secondReader.hasNext()) {
					final int codePoint = secondReader.next();
					final CharCodec codec = CharCodec.of(codePoint);
					final int code = codec.toCode(codePoint);
					// Subtracts the position times the factor, XORed with the mask, so the
					// adjustment changes with each character.
					secondCodes[secondCount] = codec.fromCode(code - ((secondCount * secondFactor) ^ secondMask));
					secondCount++;
				}
				message = new StringBuilder().append(first).append(expected)
						.append(new String(secondCodes, 0, secondCount)).append(given).append(suffix).toString();
			} else {
				final int biasSeed = BiasSeed.value();
				final short offset = (short) (biasSeed ^ 0x5711);
				final int shiftSeed = BiasSeed.value();
				final short shift = (short) (shiftSeed ^ 0x114c);
				final int[] codes = new int["".length()];
				final CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					final int codePoint = reader.next();
					final CharCodec codec = CharCodec.of(codePoint);
					final int code = codec.toCode(codePoint) - (offset + count);
					codes[count] = codec.fromCode(code + shift);
					count++;
				}
				message = new StringBuilder().append(new String(codes, 0, count)).append(expected).append(suffix)
						.toString();
			}
			throw new IllegalArgumentException(message);
		}
	}
	
	/**
	 * Returns the last element of {@code input} that {@code extractor} accepts.
	 */
	public static final long findLast(final long[] input, final KeyExtractor extractor) {
		
		// Decodes the message for the null check.
		final short key = (short) (MaskSeed.value() ^ 0xffffe1e7);
		final int[] codes = new int["".length()];
		final CodePointReader reader = new CodePointReader("");
		int count = 0;
		while (reader.hasNext()) {
			final int codePoint = reader.next();
			final CharCodec codec = CharCodec.of(codePoint);
			final int code = codec.toCode(codePoint);
			// Adds twice the key plus the position to each code before mapping back.
			codes[count] = codec.fromCode(key + key + count + code);
			count++;
		}
		Checks.notNull(input, new String(codes, 0, count));
		final int labelSeed = DispatchSeed.value();
		Checks.notNull(extractor, LabelDecoder.decode("", (short) (labelSeed ^ 0x550),
				(short) (DispatchSeed.value() ^ 0x7ea7)));
		
		// Scans from the last index down, so the accepted element nearest the end is returned; for
		// {1, 4, 6} with an even test the result is 6 and 4 is never examined.
		for (int i = input.length - 1; i >= 0; i--) {
			final long found = input[i];
			
			// The extractor's result is cast to Boolean and unboxed, so it must return a non-null
			// Boolean.
			if ((Boolean) extractor.extractKey(found)) {
				return found;
			}
		}
		
		final int firstSeed = ShiftSeed.value();
		final int secondSeed = ShiftSeed.value();
		// Reached when no element is accepted, including for an empty array.
		throw new NoSuchElementException(ErrorDecoder.decode("", (short) ~(firstSeed ^ 0xcad),
				(short) (secondSeed ^ 0xffffea34)));
	}

	public static Object staticDispatch(final int what, final Object... args) {
		switch (what % (0x7c9f1820 ^ DispatchSeed.value())) {
			case 2:
				requirePositive((Integer) args[0], (Integer) args[1]);
				return null;
			case 3:
				return findLast((long[]) args[0], (KeyExtractor) args[1]);
			default:
				return null;
		}
	}

	private Object handle(final int what, final Object... args) {
		switch (what % (0x7c9f1820 ^ DispatchSeed.value())) {
			case 517:
				return DownloadTask5.syncExistingDownload(owner, false);
			default:
				return null;
		}
	}

	@Override
	public final Object call() {
		// The same call that dispatch code 517 makes, with false as the second argument.
		return DownloadTask5.syncExistingDownload(owner, false);
	}

	public Object dispatch(final int what, final Object... args) {
		return handle(what, args);
	}
}
