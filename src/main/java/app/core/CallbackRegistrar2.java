/*
 * Collects a callback that subscribes a new ViewActionHandler on the held TourOverlay, a
 * null-checked in-place sort of long arrays and a read from a little-endian buffer. invoke and
 * invokeStatic route integer ids to the first two of these; hashBuffer and registerLongs are
 * reached only by direct calls.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class CallbackRegistrar2 implements DispatchCallback {
    public final TourOverlay registry;

    public CallbackRegistrar2(TourOverlay registry) {
        this.registry = registry;
    }

    @Override
    public final void setListener(PropertyMap listener) {
        // Refreshes the registry's labels first, then builds a handler bound to the same registry
        // and subscribes it under the key returned by readCursor.
        TourOverlay.refreshLabels(registry);

        ViewActionHandler propertyListener = new ViewActionHandler(registry);
        registry.addSubscription(ReflectiveViewDispatcher.readCursor("",
                (short) (AmberSeed.value() ^ 0xffff919e),
                (short) (AmberSeed.value() ^ 0xffffd163)), propertyListener);
    }

    public Object invoke(int j, Object... args) {
        // The id is reduced modulo a value derived from DispatchSeed before matching, so only ids
        // leaving remainder 6551 reach setListener and every other id yields null.
        switch (j % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 6551:
                setListener((PropertyMap) args[0]);
                return null;
            default:
                return null;
        }
    }

    public static final void sortLongs(long[] values) {
        // Builds the null-check message one character at a time, offsetting each code by the mask
        // plus its position; index advances by one because (index & 1) + (index | 1) equals index
        // + 1, e.g. 2 gives 0 + 3 = 3.
        short mask = (short) (RubySeed.value() ^ 0xffffabe8);
        int[] codes = new int["".length()];
        CharCursor chars = new CharCursor("");
        int index = 0;
        while (chars.hasMore()) {
            int ch = chars.nextChar();
            GlyphCodec codec = GlyphCodec.of(ch);
            codes[index] = codec.fromCode(mask + index + codec.toCode(ch));
            index = (index & 1) + (index | 1);
        }
        Checks.checkNotNull(values, new String(codes, 0, index));
        // Arrays of zero or one element are already in order, so only longer ones reach
        // Arrays.sort, which sorts ascending in place.
        if (values.length > 1) {
            Arrays.sort(values);
        }
    }

    public static long seed = -3807491841935125653L;

    public static Object invokeStatic(int dx, Object... args) {
        switch (dx % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 3:
                sortLongs((long[]) args[0]);
                return null;
            default:
                return null;
        }
    }

    public static long hashBuffer(ByteBuffer buffer) {
        BufferChecks.requireLittleEndian(buffer);
        int position = buffer.position();
        // (position & 0xc) + (position | 0xc) equals position + 12, so a buffer at position 4 is
        // read at index 16.
        return BufferReads.readMaskedInt(buffer, (position & 0xc) + (position | 0xc));
    }

   public static void registerLongs(long[] array) {
   }
}
