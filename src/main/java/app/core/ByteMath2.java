/*
 * Computes, as a byte, a floored remainder that takes the divisor's sign, for a long or an int
 * dividend. Both go through one static switch keyed on the id modulo a value from
 * RandomSeeds.nextInt3().
 */
package app.core;

public final class ByteMath2 {
    public static final byte remainderByte(long value, byte divisor) {
        return ((Byte) dispatch(415424, Long.valueOf(value), Byte.valueOf(divisor))).byteValue();
    }

    public static final byte remainderInt(int value, byte divisor) {
        return ((Byte) dispatch(454989, Integer.valueOf(value), Byte.valueOf(divisor))).byteValue();
    }

    public static Object dispatch(int id, Object... args) {
        Byte result = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long longValue = ((Long) args[0]).longValue();
                long divisor = (long) ((Byte) args[1]).byteValue();
                long remainder = longValue % divisor;
                // (r|d)&(~r|~d) is r ^ d, which is negative exactly when the signs differ, and
                // mixed2 works out to r | -r, which is negative for any nonzero r. For -7 and 3, r
                // is -1, both values are negative, so 3 is added, giving 2.
                long mixed = (remainder | divisor) & (~remainder | ~divisor);
                long mixed2 = -1L - (-1L - -remainder & -1L - remainder);
                // adds the divisor when the remainder's sign differs from the divisor's
                result = Byte.valueOf((byte) (int) (remainder + (-1L - (-1L - divisor | -1L - (mixed + mixed2 - (mixed | mixed2) >> 63)))));
                break;
            }
            case 3: {
                int intValue = ((Integer) args[0]).intValue();
                byte divisor = ((Byte) args[1]).byteValue();
                // A zero divisor makes % throw ArithmeticException.
                int remainder = intValue % divisor;
                int negated = -remainder;
                // carry is the divisor only when r is nonzero and has the opposite sign, else 0,
                // and the loop adds it using XOR and shifted AND. For 7 and -3, r is 1, so the
                // result is -2.
                int carry = divisor & ((remainder | divisor) & (~remainder | ~divisor) & negated + remainder - (negated & remainder)) >> 31;
                while (carry != 0) {
                    int partial = remainder ^ carry;
                    carry = (remainder & carry) << 1;
                    remainder = partial;
                }
                result = Byte.valueOf((byte) remainder);
                break;
            }
        }
        return result;
    }
}
