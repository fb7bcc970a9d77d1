/*
 * Supplies a new MediaItem on each get call and offers a static helper that reads a long from a
 * long array. Both go through switch dispatchers that reduce a fixed key modulo a divisor mixed
 * from a constant and DispatchSalt.value() and return null when no case matches. unwrapLong
 * unboxes the returned Long directly.
 */
package app.core;

public final class LongArraySupplier implements Provider3 {

    @Override
    public Object get() {
        return (Object) dispatch(422948);
    }

    @Override
    public Object dispatchCall(int key, Object... args) {
        return dispatch(key, args);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ DispatchSalt.value())) {
            case 932:
                // A fresh MediaItem is created on every call; nothing is cached.
                return new MediaItem();
            default:
                return null;
        }
    }

    public static final long unwrapLong(long[] receiver$0) {
        return ((Long) dispatchStatic(125288, new Object[]{receiver$0})).longValue();
    }

    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ DispatchSalt.value())) {
            case 2:
                long[] receiver$0 = (long[]) args[0];
                // Decode the parameter name for the null check
                int seed = FernSalt.value();
                // salt mixes FernSalt.value() with a constant. Each code point gets three times
                // the salt plus its index added, because (a & b) + (a | b) equals a + b.
                short salt = (short) (~-15627 & seed | ~seed & ~0x3d0a);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int ordinal = mapper.toOrdinal(codePoint);
                    int doubled = (salt & salt) + (salt | salt);
                    int shifted = (doubled & salt) + (doubled | salt) + index;
                    codePoints[index] = mapper.fromOrdinal((shifted & ordinal) + (shifted | ordinal));
                    index++;
                }
                NullChecks.checkParameter(receiver$0, new String(codePoints, 0, index));
                // The result comes from LongArrayOps.readTotal, given the shared
                // DefaultOrder.instance.
                return LongArrayOps.readTotal(receiver$0, (DefaultOrder) DefaultOrder.instance);
            default:
                return null;
        }
    }
}
