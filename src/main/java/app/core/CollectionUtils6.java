/*
 * Maps each float of an array, together with its index, through a Combiner and adds every item of
 * the returned Iterable to a target collection, then returns that collection. fillCollection
 * forwards to dispatchFill with a fixed selector. When the selector's case does not match,
 * dispatchFill returns null and leaves the collection untouched. Each argument is null-checked
 * first with a message assembled from code points.
 */
package app.core;

import java.util.Collection;

public class CollectionUtils6 {

    public static final Collection fillCollection(float[] fs, Collection collection, Combiner combiner) {
        return (Collection) dispatchFill(32972, fs, collection, combiner);
    }

    public static Object dispatchFill(int i, Object... os) {
        // The selector is taken modulo a value built from RandomSeeds.nextInt3(), so the chosen
        // case depends on that value at call time.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                float[] fs = (float[]) os[0];
                Collection collection = (Collection) os[1];
                Combiner combiner = (Combiner) os[2];
                // decode the messages for the null checks
                int seed1 = IntSource.nextInt();
                short base = (short) (seed1 ^ 0xffffda10);
                int[] codes = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int c = chars.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    codes[n] = codec.decodeStep(base + base + n + codec.encodeStep(c));
                    n++;
                }
                MessageTask.checkNotNull(fs, new String(codes, 0, n));
                int seed2 = MersenneTwisterRandom.getSeed();
                short base2 = (short) (seed2 ^ 0x2b9d);
                int seed3 = MersenneTwisterRandom.getSeed();
                short step2 = (short) (seed3 ^ 6573);
                int[] codes2 = new int["".length()];
                CodePointIterator chars2 = new CodePointIterator("");
                int n2 = 0;
                while (chars2.hasNext()) {
                    int c = chars2.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int mix = n2 * step2;
                    codes2[n2] = codec.decodeStep((base2 ^ mix) + codec.encodeStep(c));
                    n2++;
                }
                MessageTask.checkNotNull(collection, new String(codes2, 0, n2));
                int seed4 = IntSource.nextInt();
                short base3 = (short) (seed4 ^ 0xffffed71);
                int seed5 = IntSource.nextInt();
                short offset3 = (short) (seed5 ^ 0xffff86a0);
                int[] codes3 = new int["".length()];
                CodePointIterator chars3 = new CodePointIterator("");
                int n3 = 0;
                while (chars3.hasNext()) {
                    int c = chars3.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    codes3[n3] = codec.decodeStep(codec.encodeStep(c) - (base3 + n3) - offset3);
                    n3++;
                }
                MessageTask.checkNotNull(combiner, new String(codes3, 0, n3));
                // The index counts from 0 in array order; for {1.5f, 2.0f} the combiner gets (0,
                // 1.5f) and then (1, 2.0f).
                int index = 0;
                for (float value : fs) {
                    // The combiner's result must be an Iterable, or the cast throws
                    // ClassCastException after the items for earlier elements have already been
                    // added.
                    Iterable items = (Iterable) combiner.combine(index++, value);
                    CollectionUtils6Helper.addAllItems(collection, items);
                }
                // Returns the same collection instance that was passed in, changed in place.
                return collection;
            }
        }
        return null;
    }

}
