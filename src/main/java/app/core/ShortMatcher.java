/*
 * Checks a ValueBox against a short. The box must first pass a non-null check whose message is
 * built from position-shifted code points. The short is then widened to long for
 * ValueBox.matchValue. staticDispatch reaches this through remainder 2 of the DispatchSeed-derived
 * modulus.
 */
package app.core;

/**
 * Matches a {@link ValueBox} against a short value.
 */
public final class ShortMatcher {

	public static Object staticDispatch(final int what, final Object... args) {
		switch (what % (0x7c9f1820 ^ DispatchSeed.value())) {
			case 2:
				return matches((ValueBox) args[0], (Short) args[1]);
			default:
				return null;
		}
	}

	public static final boolean matches(final ValueBox box, final short keep) {
		// Decodes the message for the null check.
		final int seed = ShiftSeed.value();
		final short offsetKey = (short) ~(seed ^ 0x7f93);
		final short shiftKey = (short) (ShiftSeed.value() ^ 0xffffa0ea);
		final int[] codes = new int["".length()];
		final CodePointReader reader = new CodePointReader("");
		int count = 0;
		while (reader.hasNext()) {
			final int codePoint = reader.next();
			final CharCodec codec = CharCodec.of(codePoint);
			final int code = codec.toCode(codePoint);
			codes[count] = codec.fromCode(offsetKey + count + code - shiftKey);
			count++;
		}
		Checks.notNull(box, new String(codes, 0, count));

		// The widening cast sign-extends, so a short of -1 is passed as -1L.
		return box.matchValue((long) keep);
	}
}
