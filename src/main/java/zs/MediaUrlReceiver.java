/*
 * Copies a media URL from a property map into an AnalyticsPlugin when a listener is set. It also
 * offers two static helpers, one that reads the first short of an array and one that rejects null.
 * setListener and the static methods pass a fixed key to handle or dispatchStatic. The remainder
 * of that key against a divisor mixed from DispatchSeed picks the case to run.
 */
package zs;

import app.core.*;

import java.util.Map;

public final class MediaUrlReceiver implements DispatchCallback {
    public static long classSeed = -3176480756392482682L;
    /**
     * The plugin whose mediaUrl field is overwritten each time a property map arrives.
     */
    public final AnalyticsPlugin target;

    public MediaUrlReceiver(AnalyticsPlugin plugin) {
        this.target = plugin;
    }

    public static final Short firstOrNull(short[] values) {
        return (Short) dispatchStatic(191228, new Object[]{values});
    }

    public static Object checkNonNull(Object value) {
        return (Object) dispatchStatic(39567, value);
    }

    public Object dispatch(int opcodeKey, Object... params) {
        return handle(opcodeKey, params);
    }

    // Runs the instance operation selected by the dispatch key.
    private Object handle(int opcode, Object... args) {
        Object obj = null;
        switch (opcode % (0x7c9f1820 ^ DispatchSeed.nextInt3())) {
            case 6551:
                PropertyMap listener = (PropertyMap) args[0];
                AnalyticsPlugin plugin = this.target;
                Map<String, Object> map = listener.properties;
                int seed = DispatchSeed.nextInt3();
                // The lookup key is decoded at run time from seed values. A missing entry stores
                // null into mediaUrl, and a value that is not a String fails the cast below.
                Object obj2 = map.get(StringDecoder.decodeString("", (short) (seed ^ 0x67f2), (short) (DispatchSeed.nextInt3() ^ 0x4380)));
                plugin.mediaUrl = (String) obj2;
                break;
        }
        return obj;
    }

    // Runs the static operation selected by the dispatch key.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ DispatchSeed.nextInt3())) {
            case 2:
                short[] it = (short[]) args[0];
                // These two seed-derived shorts, together with KeyTable.values cycled by position,
                // drive the per-character decoding of the null-check message.
                short nextInt = (short) (KeySeed.getSeed() ^ 0x5d4a);
                short nextInt2 = (short) (KeySeed.getSeed() ^ 0x306b);
                int[] iArr = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    int encoded = forCode.encodeStep(nextChar);
                    short[] keys = KeyTable.values;
                    short key = keys[i % keys.length];
                    int mask = ((nextInt + nextInt) + i * nextInt2) ^ key;
                    iArr[i] = forCode.decodeStep(mask + encoded);
                    // This carry loop adds one to i without the + operator: for i = 3 it passes
                    // through 2, then 0, and ends at 4, so i counts the decoded characters.
                    int i2 = 1;
                    while (i2 != 0) {
                        int i3 = i ^ i2;
                        i2 = (i & i2) << 1;
                        i = i3;
                    }
                }
                NullChecks.checkNotNull(it, new String(iArr, "".length(), i));
                // An empty array yields null rather than throwing; otherwise the first element is
                // boxed.
                return it.length == 0 ? null : Short.valueOf(it[0]);
            case 3:
                Object value = args[0];
                // Null is rejected with a plain NullPointerException that carries no message; any
                // other value is returned unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                return value;
            default:
                return null;
        }
    }

    @Override
    public final void setListener(PropertyMap listener) {
        handle(158213, listener);
    }
}
