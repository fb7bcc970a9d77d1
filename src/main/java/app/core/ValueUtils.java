/*
 * Two numeric helpers reached through a keyed switch. The first turns a boolean array into a list,
 * choosing the list form by length. The second subtracts two long values without wrapping. When
 * the plain difference would overflow, it splits both operands at one million and encodes the
 * quotient and remainder differences in separate units before combining them. compute is a direct
 * saturating subtraction that sticks at the long limits.
 */
package app.core;

import java.util.List;

public final class ValueUtils {
	public static Object dispatchValue(int i, Object... objArr) {
		// The call key is reduced by a runtime modulus to select the operation.
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2:
				boolean[] zArr = (boolean[]) objArr[0];
				int nextInt3 = RandomSeeds.nextInt3();
				short s = (short) ((nextInt3 | 0x7f33) & (~nextInt3 | ~32563));
				int[] iArr = new int["".length()];
				StringCharReader reader = new StringCharReader("");
				int count = 0;
				while (reader.hasNext()) {
					int nextChar = reader.nextChar();
					CodecBase codec = CodecBase.forCode(nextChar);
					iArr[count] = codec.decodeStep(codec.encodeStep(nextChar) - (s ^ count));
					count++;
				}
				MessageTask.checkNotNull(zArr, new String(iArr, 0, count));
				int length = zArr.length;
				List toList;
				// Length 0 uses TextFormatter.getItems() and length 1 wraps the single Boolean
				// with Lists.ofSingle. Longer arrays are copied by BooleanArrays.toMutableList.
				if (length == 0) {
					toList = TextFormatter.getItems();
				} else if (length != 1) {
					toList = BooleanArrays.toMutableList(zArr);
				} else {
					toList = Lists.ofSingle(Boolean.valueOf(zArr[0]));
				}
				return toList;
			case 3:
				long jLongValue = ((Long) objArr[0]).longValue();
				long jLongValue2 = ((Long) objArr[1]).longValue();
				long result;
				// An origin of Long.MIN_VALUE or Long.MAX_VALUE stands for an infinite value.
				if (((jLongValue2 - 1L) | 1L) == Long.MAX_VALUE) {
					result = DoubleMixer.negate(RouteHelper.toEncodedValue(jLongValue2, ObjectSource.OVERFLOW_UNIT));
				} else {
					long j = jLongValue - jLongValue2;
					// The plain difference overflowed, so split it into millisecond and remainder parts.
					if (((j ^ jLongValue) & ~(j ^ jLongValue2)) < 0L) {
						long divisor = 1000000;
						long quotientDiff = jLongValue / divisor - jLongValue2 / divisor;
						long remainderDiff = jLongValue % divisor - jLongValue2 % divisor;
						result = DoubleMixer.plus(RouteHelper.toEncodedValue(quotientDiff, ObjectSource.MILLIS_UNIT), RouteHelper.toEncodedValue(remainderDiff, ObjectSource.NANOS_UNIT));
					} else {
						result = RouteHelper.toEncodedValue(j, ObjectSource.NANOS_UNIT);
					}
				}
				return result;
			default:
				return null;
		}
	}

	public static final List toBooleanList(boolean[] zArr) {
		return (List) dispatchValue(415424, zArr);
	}

	public static final long saturatedDifference(long j, long j2) {
		return ((Long) dispatchValue(553899, Long.valueOf(j), Long.valueOf(j2))).longValue();
	}

	/** a - b, held at Long.MIN_VALUE or Long.MAX_VALUE where the difference overflows. */
	public static long compute(long a, long b) {
		long d = a - b;
		// Overflow is possible only when a and b differ in sign and d's sign differs from a's. For
		// example, a = Long.MAX_VALUE and b = -1 wrap d to MIN_VALUE, so MAX_VALUE is returned.
		if (((a ^ b) & (a ^ d)) < 0) {
			return a < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
		}
		return d;
	}
}
