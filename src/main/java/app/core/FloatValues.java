/*
 * Converts a float to a BigDecimal and a float array to an index range starting at 0. Both public
 * helpers send a fixed code to dispatchStatic, whose case is chosen by that code modulo a divisor
 * built from RandomSeeds.
 */
package app.core;

import java.math.BigDecimal;

public class FloatValues {
    public static final IntRange toResult(float[] values) {
        return (IntRange) dispatchStatic(494553, new Object[]{values});
    }

    public static final BigDecimal toBigDecimal(float f) {
        return (BigDecimal) dispatchStatic(125288, Float.valueOf(f));
    }

    // Selects the operation by the code taken modulo a runtime key.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.getAndIncrementSeedIndex())) {
            case 2:
                // Going through String.valueOf keeps the float's shortest decimal form, so 0.1f
                // becomes 0.1 rather than the long binary expansion that BigDecimal(double) would
                // produce.
                return new BigDecimal(String.valueOf(((Float) args[0]).floatValue()));
            case 3:
                float[] values = (float[]) args[0];
                int key = MersenneTwisterRandom.randomInt();
                ObjectOps.checkNotNullParameter(values,
                        IntRangeIterator.decrypt("", (short) ((key | 0xffffbede) & (~key | ~-16674)),
                                (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd238)));
                // Before the range is built, the array is passed to the null check with a message
                // string assembled at run time.
                return new IntRange(0, FloatArrayOps.lastIndex(values));
            default:
                return null;
        }
    }
}
