/*
 * Wraps a short array as an ElementIterable. After a null check, an empty array maps to
 * ElementResult.INSTANCE and any other array to a new ShortResult. fromShorts sends its array
 * through decodeToResult, which reduces the action id and returns null for ids with no matching
 * case.
 */
package app.core;

public class ShortArrayDecoder {

    public static final ElementIterable fromShorts(short[] values) {
        return (ElementIterable) decodeToResult(224198, new Object[]{values});
    }

    public static Object decodeToResult(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                short[] values = (short[]) args[0];
                short s = (short) (CreateRandomId17.parseId() ^ -24191);
                // decode the message for the null check
                int[] chars = new int[";reen8".length()];
                CodePointCursor cursor = new CodePointCursor(";reen8");
                int n = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    chars[n] = codec.fromIndex(s + s + s + n + codec.toIndex(codePoint));
                    n++;
                }
                MessageTask.checkNotNull(values, new String(chars, 0, n));
                boolean z = false;
                // Only the array's length decides the result: new short[0] yields
                // ElementResult.INSTANCE, while {5} yields a ShortResult holding that same array.
                if (values.length == 0) {
                    z = true;
                }
                if (z) {
                    return ElementResult.INSTANCE;
                }
                return new ShortResult(values);
            default:
                return null;
        }
    }
}
