/*
 * Parses text holding a number and a unit part into a value and a UnitKind, handing both to
 * Measurement2 through the constructors. The static initializer builds EMPTY_VALUE and compiles
 * both patterns during class initialization, so they are ready before any String constructor runs.
 * The String constructor tries PATTERN first, then PATTERN_ALT, and signals every rejected input
 * with IllegalArgumentException.
 */
package app.core;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A numeric value with a unit, parsed from text.
 */
public class Measurement extends Measurement2 {

	/**
	 * A match is only used if the pattern reports at least two groups: group 1 is read as the
	 * number and group 2 as the unit symbol.
	 */
	public static final Pattern PATTERN;

	/**
	 * Fallback used only when PATTERN fails. It must have exactly one group, which holds the
	 * number, and the unit is then fixed to UnitKind.ALT.
	 */
	public static final Pattern PATTERN_ALT;

	public static String EMPTY_VALUE;

	public Measurement(double value, UnitKind unit) {
		super(value, unit);
	}

	public Measurement(String str) {
		// Starts from 0.0 in UnitKind.BASE. Every successful branch below overwrites the number
		// and the unit, and every other path throws.
		this(0.0, UnitKind.BASE);

		if (false == TextUtil.isBlank(str)) {
			Matcher matcher = PATTERN.matcher(str);
			final boolean matchFound = matcher.find();
			final short messageKey = (short) (RandomSeeds.nextInt3() ^ 0x3203);
			// invalidValue is the prefix for the blank-number messages in both branches, so it is
			// built before either pattern is checked.
			final String invalidValue = MessageText.decode("", messageKey, (short) (RandomSeeds.nextInt3() ^ 0x4fb5));
			// PATTERN is rejected both when nothing matches and when it has fewer than two groups.
			// A one-group pattern would therefore send even matching text on to PATTERN_ALT.
			if (!matchFound || matcher.groupCount() < 2) {
				matcher = PATTERN_ALT.matcher(str);
				if (matcher.find() && matcher.groupCount() == 1) {
					final String gr1 = matcher.group(1);
					if (TextUtil.isBlank(gr1)) { throw new IllegalArgumentException(invalidValue + gr1); }
					// Double.parseDouble throws NumberFormatException, itself an
					// IllegalArgumentException, when the group is not a valid double, so callers
					// see one exception type for every bad input.
					v = Double.parseDouble(gr1);
					this.unit = UnitKind.ALT;
				} else {
					// neither pattern matches: the built message is thrown
					final short base = (short) (RandomSeeds.nextInt3() ^ 0x49ad);
					final short step = (short) (RandomSeeds.nextInt3() ^ 0x78f9);
					final int[] chars = new int["".length()];
					final CodePointCursor cursor = new CodePointCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						final int codePoint = cursor.nextCodePoint();
						final CharCodec codec = CharCodec.of(codePoint);
						chars[count] = codec.codePointOf((base ^ (count * step)) + codec.valueOf(codePoint));
						count++;
					}
					// The rejected input text is appended after the built message.
					throw new IllegalArgumentException(new StringBuilder().append(new String(chars, 0, count)).append(str).toString());
				}
			} else {
				final String gr1 = matcher.group(1);
				final String gr2 = matcher.group(2);
				if (TextUtil.isBlank(gr1)) { throw new IllegalArgumentException(invalidValue + gr1); }
				if (TextUtil.isBlank(gr2)) { throw new IllegalArgumentException(UnitText.decode("", (short) (ShiftSeed.value() ^ 0xffffc8c8)) + gr2); }
				v = Double.parseDouble(gr1);
				// Upper-casing with Locale.US keeps the symbol lookup independent of the default
				// locale, whose case rules for some letters can differ.
				this.unit = UnitKind.fromSymbol(gr2.toUpperCase(Locale.US));
			}
		} else {
			final short offset = (short) (OffsetSeed.value() ^ 0xffffaff6);
			final short shift = (short) (OffsetSeed.value() ^ 0xffffe3a7);
			final int[] chars = new int["".length()];
			final CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				final int codePoint = cursor.nextCodePoint();
				final CharCodec codec = CharCodec.of(codePoint);
				chars[count] = codec.codePointOf(codec.valueOf(codePoint) - (offset + count) - shift);
				count++;
			}
			// Blank input is rejected outright, without either pattern being tried.
			throw new IllegalArgumentException(new String(chars, 0, count));
		}
	}

	static {
		// Each string in this block is rebuilt code point by code point with keys mixed from seed
		// values. Because PATTERN and PATTERN_ALT are static final, this block is their only
		// assignment, and it runs once when the class is initialized.
		final short tagBase = (short) (KeySeed.value() ^ 0xbd4);
		final short tagStep = (short) (KeySeed.value() ^ 0x38a4);
		final int[] tagChars = new int["".length()];
		final CodePointCursor tagCursor = new CodePointCursor("");
		int tagCount = 0;
		while (tagCursor.hasNext()) {
			final int codePoint = tagCursor.nextCodePoint();
			final CharCodec codec = CharCodec.of(codePoint);
			final short key = KeyTable.KEYS[tagCount % KeyTable.KEYS.length];
			tagChars[tagCount] = codec.codePointOf((key ^ (tagBase + tagBase + tagCount * tagStep)) + codec.valueOf(codePoint));
			tagCount++;
		}
		EMPTY_VALUE = new String(tagChars, 0, tagCount);

		final short patternLow = (short) (MaskSeed.value() ^ 0xffffb0c7);
		final short patternHigh = (short) (MaskSeed.value() ^ 0xffffc6eb);
		final int[] patternChars = new int["".length()];
		final CodePointCursor patternCursor = new CodePointCursor("");
		int patternCount = 0;
		while (patternCursor.hasNext()) {
			final int codePoint = patternCursor.nextCodePoint();
			final CharCodec codec = CharCodec.of(codePoint);
			patternChars[patternCount] = codec.codePointOf(patternLow + patternCount + codec.valueOf(codePoint) + patternHigh);
			patternCount++;
		}
		// Pattern.compile throws PatternSyntaxException on malformed text. That would fail class
		// initialization, and every later use of Measurement would then fail too.
		PATTERN = Pattern.compile(new String(patternChars, 0, patternCount));

		final short altKey = (short) (KeySeed.value() ^ 0x5217);
		PATTERN_ALT = Pattern.compile(PatternText.decode("", altKey, (short) (KeySeed.value() ^ 0x2ce8)));
	}

   public double value;
}
