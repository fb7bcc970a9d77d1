/*
 * Provides two static helpers routed through one dispatcher. One is a null-tolerant comparison of
 * Comparables. The other maps each float of an array, with its index, through a combiner and adds
 * the results to a caller-supplied collection. The dispatcher picks its branch from the remainder
 * of the code against a value mixed from RandomSeeds.nextInt3() and returns null for codes it does
 * not handle; the typed wrappers then cast that result.
 */
package app.core;

import java.util.Collection;

public class ValueUtils3 {

    public static int seed = 1073741824;

    public static Object dispatch(int i, Object... os) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Comparable comparable = (Comparable) os[0];
                Comparable comparable2 = (Comparable) os[1];
                // null-safe comparison, nulls first
                result = comparable == comparable2 ? 0
                        : comparable == null ? -1 : comparable2 == null ? 1 : comparable.compareTo(comparable2);
                break;
            }
            case 3: {
                float[] values = (float[]) os[0];
                Collection collection = (Collection) os[1];
                // The collection is also the return value: it is filled in place and handed back,
                // not copied.
                result = collection;
                Combiner combiner = (Combiner) os[2];
                // decode the parameter names used by the null checks
                int seed1 = RandomSeeds.nextInt3();
                short key1 = (short) (~9993 & seed1 | ~seed1 & 0x2709);
                int seed2 = RandomSeeds.nextInt3();
                short key2 = (short) ((seed2 | 0x2ad4) & (~seed2 | ~10964));
                int[] codes1 = new int["".length()];
                StringCharReader reader1 = new StringCharReader("");
                int pos1 = 0;
                while (reader1.hasNext()) {
                    int ch = reader1.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    int offset = (key1 & pos1) + (key1 | pos1);
                    // (a & b) + (a | b) equals a + b, so each character is shifted by key1 plus
                    // the position plus key2.
                    codes1[pos1] = codec.decodeStep((offset & code) + (offset | code) + key2);
                    pos1++;
                }
                NullChecks.checkNotNull(values, new String(codes1, 0, pos1));
                int seed3 = SeedSource.next();
                short key3 = (short) (~-15507 & seed3 | ~seed3 & ~0x3c92);
                int seed4 = SeedSource.next();
                short key4 = (short) (~-6016 & seed4 | ~seed4 & ~0x177f);
                int[] codes2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int pos2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    int product = pos2 * key4;
                    // (p | k) & (~p | ~k) is p ^ k, so the shift here is key3 XOR the position
                    // times key4.
                    codes2[pos2] = codec.decodeStep(code - ((product | key3) & (~product | ~key3)));
                    pos2++;
                }
                // result is the collection argument, so this is the null check for the collection.
                NullChecks.checkNotNull(result, new String(codes2, 0, pos2));
                short key5 = (short) (MaskSeed.next() ^ 0xffffe09d);
                int seed5 = MaskSeed.next();
                short key6 = (short) ((seed5 | 0xffff98b9) & (~seed5 | ~-26439));
                int[] codes3 = new int["".length()];
                StringCharReader reader3 = new StringCharReader("");
                int pos3 = 0;
                while (reader3.hasNext()) {
                    int ch = reader3.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    int diff = code - (key5 + pos3);
                    // By the same identity this is diff + key6, that is the code minus key5 and
                    // the position, plus key6.
                    codes3[pos3] = codec.decodeStep((diff & key6) + (diff | key6));
                    pos3++;
                }
                NullChecks.checkNotNull(combiner, new String(codes3, 0, pos3));
                int length = values.length;
                int index = 0;
                int position = 0;
                // index and position advance together, so the combiner gets each value with its
                // array index; [1.5f, 2.0f] adds apply(0, 1.5f) then apply(1, 2.0f), and an empty
                // array leaves the collection unchanged.
                while (index < length) {
                    float value = values[index];
                    collection.add(combiner.apply(position, value));
                    index++;
                    position++;
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final int compareValues(Comparable comparable, Comparable comparable2) {
        return (Integer) dispatch(375860, comparable, comparable2);
    }

    public static final Collection fillCollection(float[] fArr, Collection collection, Combiner combiner) {
        return (Collection) dispatch(613245, fArr, collection, combiner);
    }
}
