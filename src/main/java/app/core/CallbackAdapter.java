/*
 * Adapts a PlaylistPlayerView to the DispatchCallback interface. setListener passes through a
 * hop-keyed switch whose one case asks PlaylistPlayerView to set up its default controller for the
 * held view. Static helpers turn a double into its raw bit pattern through a second switch, and
 * fold chosen bytes of an array against one table byte.
 */
package app.core;

public final class CallbackAdapter implements DispatchCallback {
    public static long HASH_SEED_A = -2187421758664251153L;

    public static long HASH_SEED_B = -1266041316834525931L;

    /**
     * The view that every setListener call acts on. It is set once in the constructor.
     */
    public final PlaylistPlayerView handle;

    // =========================================================== constructors

    public CallbackAdapter(final PlaylistPlayerView handle) {
        super();

        this.handle = handle;
    }

    @Override
    public final void setListener(final PropertyMap target) {
        dispatchInternal(263717, target);
    }

    /**
     * The slot is hop modulo a divisor taken from RandomSeeds.nextInt3(). The PropertyMap argument
     * is cast but not otherwise used, since only the held view is passed on.
     */
    private Object dispatchInternal(final int hop, final Object... args) {
        switch (hop % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 6551: 
                final PropertyMap target1 = (PropertyMap) args[0];
                PlaylistPlayerView.initDefaultController(handle);
                return null;
            default: 
                return null;
        }
    }

    @Override
    public Object dispatch80(final int hop, final Object... args) {
        return dispatchInternal(hop, args);
    }

    public static final long doubleBits(final double value) {
        // The result is unboxed as a Long, so the hop must land on the case that returns
        // Double.doubleToRawLongBits.
        return (Long) dispatchStatic(158258, value);
    }

    /**
     * XORs five bytes together, three of them at the fixed indexes 15, 17 and 19 and two at
     * generated indexes. The XOR is then ANDed with one unsigned table byte, selected by
     * IntSource.nextValue() XOR a mask. Any array too short for an index used throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int hashBytes(final byte[] bytes) {
        final byte[] table = PageSizeCalculator.getTable();
        final int key = IntSource.nextValue();
        final int mask = 0x6EBBD5F4 ^ 0x651E63B2;
        final int tableValue = AttributeMap2.unsignedByte(table[key ^ mask]);
        int mixed = bytes[0xC379E95 ^ 0xC379E9A] ^ bytes[Sequence.nextInt() ^ 0x97D58B11];
        mixed ^= bytes[0x23A3DB2F ^ 0x23A3DB3E];
        mixed ^= bytes[MersenneTwisterRandom.randomInt() ^ (~199450867 & 0x156DF2CB | ~359527115 & 0xBE360F3)];
        mixed ^= bytes[0x79BB9767 ^ 0x79BB9774];
        return tableValue & mixed;
    }

    public static Object dispatchStatic(final int mIndex, final Object... args) {
        switch (mIndex % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                final double dArg0 = (Double) args[0];
                // Raw bits keep a NaN payload as it is, while doubleToLongBits would fold every
                // NaN into one canonical pattern.
                return Double.doubleToRawLongBits(dArg0);
            default:
                return null;
        }
    }
}
