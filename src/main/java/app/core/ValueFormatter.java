/*
 * Static helpers: one appends a float and trailing text to a StringBuilder, one wraps a Source5 as
 * an Observable3, and format turns a value into text. The first two go through dispatchStatic,
 * which picks a branch from arg modulo a value mixed from RandomSeeds.nextInt3().
 */
package app.core;

/**
 * StringBuilder 扩展
 */
public final class ValueFormatter {

    public static final StringBuilder appendFloat(StringBuilder sb, float value) { return (StringBuilder) dispatchStatic(580275, sb, value); }

    public static Observable3 wrapSource(Source5 source) { return (Observable3) dispatchStatic(639620, source); }

    public static Object dispatchStatic(int arg, Object... params) {
        final int modulusValue = arg % (0x7C9F1820 ^ RandomSeeds.nextInt3());

        switch (modulusValue) {
            case 2: { Source5 source = (Source5) params[0];
                int seed = RandomSource.nextInt2();
                // A null source fails here with a keyed-decoder message before any wrapper is
                // created.
                ArgumentChecks.requireNonNull(source,
                        CharKeyDecoder.decode("",
                        (short) ((seed | 0xffffd4eb) & (~seed | ~-11029))));
                // Callers get whatever FilterTask.applyHook returns for the new wrapper.
                return FilterTask.applyHook(new SourceWrapper<>(source));
            }
            case 3: {
                StringBuilder builder = (StringBuilder) params[0];
                float floatValue = (Float) params[1];
                short key = (short) (SeedGenerator.getSeed() ^ 0x65b4);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // sum is 3*key + index, since doubled is 2*key and (a&b)+(a|b) equals a+b; the
                    // carry loop then adds the code point.
                    int doubled = key + key;
                    int sum = (doubled & key) + (doubled | key) + length;
                    while (code != 0) {
                        int xor = sum ^ code;
                        code = (sum & code) << 1;
                        sum = xor;
                    }
                    codes[length] = codec.fromCode(sum);
                    length = (length & 1) + (length | 1);
                }
                // A null builder fails here, before anything is appended.
                ObjectOps.requireNonNull(builder, new String(codes, 0, length));
                builder.append(floatValue);
                BuilderOps.append(builder, KeyedStringDecoder.decode("", (short) (SeedValues.get() ^ 0xfffffe97)));
                // The returned builder is the result of ByteReader2.appendFooter on the same
                // builder.
                return ByteReader2.appendFooter(builder);
            }
            default:
                return null;
        }
    }

    /** The text of a key or value when the map is written out. */
    public static String format(ValueFormatter map, Object value) {
        // String.valueOf gives the text "null" for a null value; the map argument is not used.
        return String.valueOf(value);
    }
}
