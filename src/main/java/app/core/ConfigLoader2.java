/*
 * Holds an AnalyticsPlugin and, when setListener receives a property map, reads two integer
 * properties from it into the plugin's bufferCount and seekCount fields. It also offers a static
 * float minimum. Each public method passes an integer to a dispatcher. The dispatcher reduces that
 * integer modulo a value built from RandomSeeds.nextInt3() and runs the matching case; any other
 * index returns null.
 */
package app.core;

public final class ConfigLoader2 implements DispatchCallback {
    /**
     * Set once in the constructor; the property-map case writes its bufferCount and seekCount.
     */
    public final AnalyticsPlugin config;
    public static int bufferSize = 4096;

    public ConfigLoader2(final AnalyticsPlugin config) {
        this.config = config;
    }
    
    public static Object dispatchMin(final int methodIndex, final Object... args) {
        switch (methodIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // Both arguments must be boxed Floats; any other type throws ClassCastException.
                return Math.min((float)args[0], (float)args[1]);
            }
            
            default:
                return null;
        }
    }
    
    public static final float min(final float n, final float n2) {
        // The result is unboxed to float, so a null from the default case throws
        // NullPointerException here.
        return (Float)dispatchMin(131882, n, n2);
    }

    public Object dispatch(final int methodIndex, final Object... args) {
        switch (methodIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                // args[0] must be a PropertyMap; any other type fails this cast.
                final PropertyStore params = (PropertyMap)args[0];
                // decode the first property key
                short key = (short) (KeySeeds.current() ^ 0x5ec3);
                short step = (short) (KeySeeds.current() ^ 0x781d);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each output code point is the codec value of the input plus (position × step
                    // XOR key), mapped back through the same codec. The array has one slot per
                    // char, which is enough because code points never outnumber chars.
                    codes[length] = codec.fromValue((length * step ^ key) + codec.toValue(codePoint));
                    length++;
                }
                this.config.bufferCount = params.getInt(new String(codes, 0, length));
                int seed = MaskSeeds.current();
                // The second property key is built by LookupHelper from two values read from
                // MaskSeeds.
                this.config.seekCount = params.getInt(LookupHelper.convertChars("",
                        (short) (seed ^ 0xffffe78a), (short) (MaskSeeds.current() ^ 0xffff984d)));
                return null;
            }
            
            default:
                return null;
        }
    }

    @Override
    public Object dispatchAny(final int methodIndex, final Object... args) {
        return dispatch(methodIndex, args);
    }

    @Override
    public final void setListener(final PropertyMap params) {
        dispatch(303281, params);
    }
}
