/*
 * Wraps a call that creates a new JavaScript object through the bridge's native implementation for
 * a stored handle, and that call runs each time run() is invoked. Instance and static entry points
 * forward constant codes to switch-based dispatchers that reduce the code modulo a value built
 * from RandomSeeds.nextInt3(). The static side also sums counts extracted from a float array and
 * upper-cases a character.
 */
package app.core;

public final class JsObjectFactory implements Task2 {
    /**
     * Passed unchanged to _initNewJSObject on each run(); nothing is created at construction.
     */
    public final long handle;
    public final JsEngineBridge bridge;

    private Object dispatchCreate(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4084: {
                return bridge.nativeImpl._initNewJSObject(handle);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object run() {
        return dispatchCreate(195310);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                float[] source = (float[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int seed = MersenneTwisterRandom.randomInt();
                short key = (short) (~-31674 & seed | ~seed & ~0x7bb9);
                {
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(code);
                        int encoded = codec.encodeStep(code);
                        int shift = key + key;
                        int carry = count;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // (shift & encoded) + (shift | encoded) equals shift + encoded, where
                        // shift is twice key plus the current count; with key 1 and count 2, shift
                        // is 4.
                        codePoints[count] = codec.decodeStep((shift & encoded) + (shift | encoded));
                        count++;
                    }
                    // source is null-checked before the loop, so a null array fails here rather
                    // than in the for-each.
                    ParameterChecks.checkNotNull(source, new String(codePoints, 0, count));
                }
                short high = (short) (SeedState.getSeedIndex() ^ 0x5408);
                {
                    int lowSeed = SeedState.getSeedIndex();
                    // keyExtractor is checked the same way, with its message built from two
                    // seed-derived values.
                    ParameterChecks.checkNotNull(keyExtractor, ScheduledTaskPool.schedule("", high, (short) ((lowSeed | 0x73af) & (~lowSeed | ~29615))));
                }
                int sum = Counter.create(0);
                // Each element's extracted key is cast to Counter and its count added; an empty
                // array returns the value from Counter.create(0).
                for (float data : source) {
                    sum += ((Counter) keyExtractor.extractKey(data)).count;
                }
                return sum;
            }
            case 3: {
                // Character.toUpperCase maps by Unicode data, not by the current locale.
                return Character.toUpperCase(((Character) args[0]).charValue());
            }
            default:
                return null;
        }
    }

    public static final int sumValues(float[] array, KeyExtractor extractor) {
        // The int sum comes back boxed from dispatchStatic and is unboxed here.
        return (Integer) dispatchStatic(435206, array, extractor);
    }

    public static final char toUpper(char ch) {
        return (Character) dispatchStatic(520929, ch);
    }

    public JsObjectFactory(JsEngineBridge bridge, long handle) {
        this.bridge = bridge;
        this.handle = handle;
    }

    @Override
    public Object dispatch(int opcodeId, Object... args) {
        return dispatchCreate(opcodeId, args);
    }
}
