/*
 * Adapts an AnalyticsPlugin to the DispatchCallback interface and adds a static first-match search
 * over a double array. Every entry point passes a numeric selector to a switch. The switch divides
 * that selector by a value computed at call time from RandomSeeds.nextInt3(). A remainder that
 * matches no case label returns null.
 */
package app.core;

public final class ConsumerWrapper implements DispatchCallback {
    /**
     * Fixed at construction and handed to AnalyticsPlugin.sendBaseParams when the instance case
     * runs.
     */
    public final AnalyticsPlugin plugin;

    public ConsumerWrapper(AnalyticsPlugin plugin) {
        this.plugin = plugin;
    }

    public Object dispatch(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                // The cast fails with ClassCastException if os[0] is not a PropertyMap, but the
                // job is not passed on.
                final PropertyMap job = (PropertyMap) os[0];
                AnalyticsPlugin.sendBaseParams(plugin);
                return null;
            }

            default:
                return null;
        }
    }

    public static final Double aValue(double[] values, KeyExtractor predicate) {
        return (Double) dispatchStatic(646214, values, predicate);
    }

    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                final double[] values = (double[]) os[0];
                final KeyExtractor predicate = (KeyExtractor) os[1];
                CheckedMessage.checkNotNull(values, TextDecoder.decode("", (short) (SeedRandomIntSource.nextInt() ^ 0xffffe913)));
                int seed = IntSource.next();
                // The loop below runs each char code of the source text through its CodecBase,
                // subtracts a key-and-index term, and decodes the result into the message for the
                // predicate null check.
                short key = (short) (~-23933 & seed | ~seed & ~0x5d7c);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    final int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int mask = codec.encodeStep(code);
                    int doubled = key + key;
                    chars[index] = codec.decodeStep(mask - ((doubled & index) + (doubled | index)));
                    index++;
                }
                CheckedMessage.checkNotNull(predicate, new String(chars, 0, index));
                // Scans in array order and returns the first value the predicate accepts, boxed.
                // For example, {1.0, 4.0, 6.0} with a "greater than 3" predicate yields 4.0. An
                // empty array or no match gives null.
                for (final double value : values) {
                    // A predicate result that is not a Boolean throws ClassCastException, and a
                    // null result throws NullPointerException on unboxing.
                    if ((Boolean) predicate.extractKey(value)) {
                        return Double.valueOf(value);
                    }
                }
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int i, Object... args) {
        return this.dispatch(i, args);
    }

    @Override
    public final void setListener(PropertyMap job) {
        dispatch(151619, job);
    }
}
