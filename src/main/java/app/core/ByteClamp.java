/*
 * Clamps a byte into the inclusive range [min, max], reached through a dispatch keyed by a runtime
 * seed, and rejects a range whose min exceeds max with an IllegalArgumentException naming both
 * bounds.
 */
package app.core;

public class ByteClamp {
    public static final byte clamp(byte a, byte min, byte max) {
        return (Byte) dispatch(362671, a, min, max);
    }

    // Operations are selected by their key reduced modulo the runtime seed.
    public static Object dispatch(int dispatchKey, Object... params) {
        switch (dispatchKey % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 1: {
                byte a = (Byte) params[0];
                byte min = (Byte) params[1];
                byte max = (Byte) params[2];
                // Equal bounds are allowed and return that bound; only min > max throws.
                if (min > max) {
                    int seed;
                    throw new IllegalArgumentException(StringDecoder3.decode("",
                            (short) (KeySeed.value() ^ 0xffff9f05))
                            + max
                            + CipherUtils.decryptString("",
                                    (short) (((seed = SeedState.getSeedIndex()) | 0x7768)
                                            & (~seed | ~30568)))
                            + min + "");
                }
                // For a = 5, min = 0, max = 3 the second test gives 3; for a = -2 the first gives
                // 0.
                return a < min ? min : a > max ? max : a;
            }
            default:
                return null;
        }
    }
}
