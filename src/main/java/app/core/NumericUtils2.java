/*
 * Two static helpers are routed through one dispatcher keyed by a code modulo 0x7C9F1820 XOR
 * RandomSeeds.nextInt3(). One is a float-to-Float equality test, and the other shuffles a double
 * array with ArrayShuffler and RandomSource2.DEFAULT.
 */
package app.core;

public final class NumericUtils2 {

    /**
     * Unboxes to boolean, so a code that matches no branch yields null and a NullPointerException.
     */
    public static boolean floatEquals(float value, Float f2) {
        return (Boolean) staticDispatch(428613, value, f2);
    }

    public static final void shuffle(double[] dArr) {
        staticDispatch(303326, dArr);
    }

    public static Object staticDispatch(int i, Object... os) {
        boolean z = false;
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double[] dArr = (double[]) os[0];
                int seed = MersenneTwisterRandom.randomInt();
                int seed2 = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNullParameter(dArr,
                        LongArrayFiller.decryptString("", (short) (~-15202 & seed | ~seed & ~0x3b61),
                        (short) ((seed2 | 0xfffff202) & (~seed2 | ~-3582))));
                ArrayShuffler.shuffle(dArr, (RandomSource2) RandomSource2.DEFAULT);
                return null;
            }
            case 3: {
                float value = (Float) os[0];
                Float other = (Float) os[1];
                // other is unboxed only after the null check, so null gives false; the float
                // comparison treats NaN as unequal to itself and 0.0f as equal to -0.0f.
                if (other != null && value == other) {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
        }
        return null;
    }
}
