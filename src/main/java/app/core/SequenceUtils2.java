/*
 * Static helpers for lists and long arrays. getThird returns the element at index 2 of a list, and
 * isNotEmpty reports whether a long array has any elements. Both null-check their input with
 * Preconditions2 before use. Both go through dispatchStatic, whose case is chosen by the id's
 * remainder against a value mixed from RandomSeeds.nextInt(); an unmatched id returns null.
 */
package app.core;

import java.util.List;

public final class SequenceUtils2 {
    public static final Object getThird(List list) {
        return dispatchStatic(6596, list);
    }

    public static final boolean isNotEmpty(long[] jArr) {
        // The Boolean from dispatchStatic is unboxed, so an id that selects no case throws
        // NullPointerException here.
        return (Boolean) dispatchStatic(593463, new Object[]{jArr});
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
            {
                List list = (List) objArr[0];
                short keyA = (short) (SeedState.getSeedIndex() ^ 0xffffde1a);
                int seed = SeedState.getSeedIndex();
                short keyB = (short) (~-27752 & seed | ~seed & ~0x6c67);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    int step = n * keyB;
                    codes[n] = codec.fromCode(codec.toCode(c) - (~keyA & step | ~step & keyA));
                    n++;
                }
                Preconditions2.checkNotNull(list, new String(codes, 0, n));
                // Index 2 is the third element. A list with fewer than three elements, such as a
                // two-element list, makes List.get throw IndexOutOfBoundsException. A null stored
                // at that position is returned as null.
                result = list.get(2);
                break;
            }
            case 3:
            {
                long[] jArr = (long[]) objArr[0];
                int seed = SeedState.getSeedIndex();
                short keyA = (short) ((seed | 0xfffff513) & (~seed | ~-2797));
                int seed2 = SeedState.getSeedIndex();
                short keyB = (short) (~-19847 & seed2 | ~seed2 & ~0x4d86);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    codes[n] = codec.fromCode(codec.toCode(c) - (keyA + n) + keyB);
                    n++;
                }
                Preconditions2.checkNotNull(jArr, new String(codes, 0, n));
                int mask = MaskSource.current();
                short keyC = (short) ((mask | 0xffffc62c) & (~mask | ~-14804));
                int[] codes2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int m = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    codes2[m] = codec.fromCode(keyC + keyC + m + codec.toCode(c));
                    m++;
                }
                Preconditions2.checkNotNull(jArr, new String(codes2, 0, m));
                // Any length above zero gives true and a zero-length array gives false. A null
                // array never gets here because of the checks above.
                result = jArr.length != 0;
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
