/*
 * Builds IntRange values from a start and an exclusive end. create boxes both bounds and passes
 * them to dispatch with a numeric id, and case 3 unboxes them and subtracts one from the end.
 */
package app.core;

public class IntRangeFactory {
    public static double ratio = 0.0d;
    public static int sampleCount = 0;
    public static long seed = 8828587559905699186L;

    public static Object dispatch(int methodId, Object... params) {
        // The branch is picked by the id modulo a value derived from RandomSeeds.nextInt3(); ids
        // that land on no case return null.
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                int start = (Integer) params[0];
                int end = (Integer) params[1];
                // The end bound is exclusive; nothing lies below Integer.MIN_VALUE.
                return end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY()
                        : new IntRange(start, end - 1);
            }
            default:
                return null;
        }
    }

    /**
     * Though the parameter is named endInclusive, case 3 subtracts one, so create(2, 5) gives 2..4
     * and an end of Integer.MIN_VALUE gives the empty range.
     */
    public static final IntRange create(int start, int endInclusive) {
        return (IntRange) dispatch(92319, Integer.valueOf(start), Integer.valueOf(endInclusive));
    }
}
