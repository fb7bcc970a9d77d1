/*
 * Static helpers for unsigned long division and for checking whether a char array is empty.
 */
package app.core;

public class NumericUtils {

	/**
	 * Divides {@code dividend} by {@code divisor}, both taken as unsigned values.
	 */
	public static final long unsignedDivide(final long dividend, final long divisor) {
		if (divisor < 0) {
			return (ProxyObservable.compareUnsigned(dividend, divisor) < 0)
				? 0 : 1;
		}
		if (dividend >= 0) {
			return dividend / divisor;
		}

		// Halving the dividend makes it non-negative for signed division; the doubled quotient can
		// fall one short, and the remainder test adds it back.
		long quotient = ((dividend >>> 1) / divisor) << 1;
		long rem = dividend - quotient * divisor;
		return quotient + ((ProxyObservable.compareUnsigned(rem, divisor) >= 0) ? 1 : 0);
	}

	public static final boolean isEmptyChars(final char[] chars) {
		return chars.length == 0;
	}
}
