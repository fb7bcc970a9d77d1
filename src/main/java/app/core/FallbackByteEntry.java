/*
 * Fixes the flag byte of a CacheEntry2 at -2, both through getFlags and through the id-based
 * invoke, which hands every other id, already reduced by the modulo, to the superclass.
 */
package app.core;

public class FallbackByteEntry extends CacheEntry2 {

    public FallbackByteEntry(int gId, int bytes, int timestamp) {
        super(gId, bytes, timestamp);
    }

    @Override
    public byte getFlags() {
        return (byte) -2;
    }

    @Override
    public Object invoke(int i, Object... args) {
        int index = i % (0x7c9f1820 ^ DispatchSeed.value());
        switch (index) {
            case 5573:
                return (byte) -2;
            default:
                return super.invoke(index, args);
        }
    }
}
