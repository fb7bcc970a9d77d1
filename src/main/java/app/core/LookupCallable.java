/*
 * Wraps a DownloadManagerBase and a key as a Callable whose call forwards to dispatchInstance,
 * which returns manager.getDownloadResult(key) in its matching case. A static dispatcher finds the
 * largest float key over an Iterable through a KeyExtractor. It also hands one element of a short
 * array to CollectionBinder.boxShortAt. Each static case null-checks its arguments with messages
 * assembled from code points before using them.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.Callable;

public final class LookupCallable implements Callable {
    public final DownloadManagerBase manager;
    public final String key;

    public LookupCallable(DownloadManagerBase manager1, String s) {
        manager = manager1;
        key = s;
    }

    @Override
    public final Object call() throws Exception {
        return (Object) dispatchInstance(600571);
    }

    private Object dispatchInstance(int i, Object... os) throws Exception {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517: {
                // Exceptions from getDownloadResult reach the caller of call, which declares
                // throws Exception.
                return manager.getDownloadResult(key);
            }
        }
        return null;
    }

    public Object dispatch(int i, Object... os) throws Exception {
        return dispatchInstance(i, os);
    }

    /**
     * Returns null for an empty iterable, because object is only set once a first element exists.
     */
    public final static Float maxMapped(Iterable iterable, KeyExtractor extractor) {
        return (Float) dispatchStatic(474770, iterable, extractor);
    }

    public final static ShortConverter pickItem(short[] ss, int i) {
        return (ShortConverter) dispatchStatic(336297, ss, i);
    }

    public static Object dispatchStatic(int i, Object... os) {
        Object object = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Iterable iterable = (Iterable) os[0];
                KeyExtractor extractor = (KeyExtractor) os[1];
                // decode the messages for the null checks
                int seed = RandomSeeds.nextInt3();
                short base = (short) (seed ^ 1035);
                int[] codes = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int c = chars.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    codes[n] = codec.decodeStep(codec.encodeStep(c) + base + n);
                    n++;
                }
                MessageTask.checkNotNull(iterable, new String(codes, 0, n));
                short base2 = (short) (MersenneTwisterRandom.getSeed() ^ 0x4881);
                short offset2 = (short) (MersenneTwisterRandom.getSeed() ^ 0x1a62);
                int[] codes2 = new int["".length()];
                CodePointIterator chars2 = new CodePointIterator("");
                int n2 = 0;
                while (chars2.hasNext()) {
                    int c = chars2.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    codes2[n2] = codec.decodeStep(codec.encodeStep(c) + base2 + n2 - offset2);
                    n2++;
                }
                MessageTask.checkNotNull(extractor, new String(codes2, 0, n2));
                // The iterable is walked in a single pass through one iterator, so an iterable
                // that can be iterated only once still works.
                Iterator iterator = iterable.iterator();
                if (iterator.hasNext()) {
                    // Each extracted key must be a Number and is narrowed to float, so long or
                    // double keys can lose precision; Math.max returns NaN if any key is NaN, and
                    // keys 3, 7.5 and -2 give 7.5f.
                    float max = ((Number) extractor.extractKey(iterator.next())).floatValue();
                    while (iterator.hasNext()) {
                        max = Math.max(max, ((Number) extractor.extractKey(iterator.next())).floatValue());
                    }
                    object = max;
                }
                break;
            }
            case 3: {
                short[] ss = (short[]) os[0];
                // The index is unboxed from an Integer, so a null index throws
                // NullPointerException before the message is built.
                int index = (Integer) os[1];
                // decode the message for the null check
                int seed1 = IntSource.nextInt();
                short base = (short) (seed1 ^ -24853);
                int seed2 = IntSource.nextInt();
                short step = (short) (seed2 ^ 0xffffac64);
                int[] codes = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int c = chars.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    // The table entry is picked by n modulo the table length, so messages longer
                    // than the table reuse its entries from the start.
                    short tableKey = JsonMapAccessor.decodeTable[n % JsonMapAccessor.decodeTable.length];
                    int mix = n * step + base;
                    codes[n] = codec.decodeStep(codec.encodeStep(c) - (mix ^ tableKey));
                    n++;
                }
                MessageTask.checkNotNull(ss, new String(codes, 0, n));
                object = CollectionBinder.boxShortAt(ss, index);
                break;
            }
        }
        return object;
    }

}
