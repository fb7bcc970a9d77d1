/*
 * Implements Drainable by sending drain and isCancelled2 through one private switch keyed by a hop
 * code, and dispatch80 exposes that same switch through the interface. A static helper picks bits
 * from two values under a mask.
 */
package app.core;

public final class BooleanFlag implements Drainable {
    public static long SEED = 6537757548749041217L;

    @Override
    public final void drain() {
        dispatchInternal(638439);
    }

    @Override
    public final boolean isCancelled2() {
        return (Boolean) dispatchInternal(105319);
    }

    /**
     * The case is chosen by taking hop modulo a divisor built from RandomSeeds.nextInt3(). Any
     * slot without a case returns null, and isCancelled2 casts the result to Boolean.
     */
    private Object dispatchInternal(final int hop, final Object... args) {
        switch (hop % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 5415:
                return null;
            case 6409:
                return false;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(final int hop, final Object... args) {
        return dispatchInternal(hop, args);
    }

    /** Takes the bits of {@code valueB} where {@code valueA} is set, else those of {@code valueC}. */
    public static int mixBits(
        final int valueA,
        final int valueB,
        final int valueC
    ) {
        // Example: valueA 1100, valueB 1010 and valueC 0110 give 1000 | 0010, which is 1010.
        return (valueA & valueB) | (~valueA & valueC);
    }
}
