/*
 * Holds two long seed values and int flag constants 0, 2, 4, 8, 16 and 32. divideFloor takes a
 * long dividend and a byte divisor and is reached through dispatchDivide.
 */
package app.core;

public class LongMath {

    public static long primarySeed = -5502432239815349361L;
    public static int flagBit4 = 16;
    public static long secondarySeed = -5082275438355852221L;
    public static int flagBit5 = 32;
    public static int flagBit1 = 2;
    public static int flagBit3 = 8;
    public static int flagBit2 = 4;
    public static int noFlags = 0;

    public static Object dispatchDivide(int methodId, Object... params) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // floor division: steps one down when the signs differ and the division is inexact
                long first = (Long) params[0];
                long second = (Byte) params[1];
                long value = first / second;
                // The expression before && equals (first ^ second) < 0, which is true when the
                // signs differ. For -7 and 2, Java gives -3; 2 * -3 is -6, not -7, so the result
                // is -4. A zero divisor throws an ArithmeticException.
                return ((first | second) & ((~first) | (~second))) < 0L &&
                        second * value != first ? value + -1L : value;
            default:
                return null;
        }
    }

    public static final long divideFloor(long first, byte second) {
        // If the remainder misses case 3, dispatchDivide returns null and unboxing it throws a
        // NullPointerException.
        return (Long) dispatchDivide(65943, first, second);
    }
}
