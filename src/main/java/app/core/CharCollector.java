/*
 * Holds two static helpers: one boxes each char of an array into a given collection, and one turns
 * a double into a long through a converter with a default source. A dispatcher routes boxed
 * arguments to either helper by a numeric code.
 */
package app.core;

import java.util.Collection;

public class CharCollector {
	public static int mode = 2;
	public static long seed = 2827772011130406689L;

	/**
	 * Runs the member selected by code.
	 */
	public static Object dispatch(int code, Object... args) {
		// The case is picked by the remainder of code against a key-derived divisor, so only codes
		// landing on 2 or 3 reach a helper and all others return null.
		switch (code % (0x7c9f1820 ^ DispatchKey.value())) {
		case 2:
			return toLongBits((Double) args[0]);
		case 3:
			return copyCharsInto((char[]) args[0], (Collection) args[1]);
		default:
			return null;
		}
	}

	/**
	 * Add chars to collection
	 */
	public static final Collection copyCharsInto(char[] src, Collection dest) {
		NullCheck.checkNotNull(src, (""));
		NullCheck.checkNotNull(dest, (ShiftedText.decode("", (short) (TextKey.value() ^ 0xffffe8c0), (short) (TextKey.value() ^ -7250))));
		// Chars are added in array order; an empty array leaves dest unchanged and returns it.
		for(char c : src) {
			dest.add(Character.valueOf(c));
		}
		return dest;
	}

	/**
	 * Converts d to a long using ConversionUnit.DEFAULT
	 */
	public static final long toLongBits(double d) {
        return ResultCallback3.convertToLong(Double.valueOf(d), ObjectSource.DEFAULT);
	}
}
