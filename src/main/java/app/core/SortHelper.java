/*
 * Acts as an Accessor2 over CacheRecord, reading and writing an AccessMode through CacheRecord's
 * static accessors. It also hosts two static helpers. computeRange draws an unsigned long between
 * two bounds from a DefaultFinder. sortedList sorts doubles by a key through a KeyComparator. Each
 * method forwards to one of two id-keyed dispatchers that pick a case from the remainder.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

public final
class SortHelper
    implements Accessor2 {

    private Object dispatch147(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            // Every case casts its arguments to CacheRecord and AccessMode, so passing other types
            // through the untyped get or put throws ClassCastException.
            case 937: return findNode((CacheRecord) args[0]);
            case 5935: attachNode((CacheRecord) args[0], (AccessMode) args[1]); return null;
            case 1: return CacheRecord.getFirst((CacheRecord)args[0]);
            case 2: CacheRecord.setTenth((CacheRecord)args[0], (AccessMode)args[1]); return null;
            default: return null;
        }
    }


    @Override
    public Object get(Object record) { return dispatch147(47095, record); }
    public AccessMode findNode(CacheRecord record) { return (AccessMode) dispatch147(112099, record); }
    public void attachNode(CacheRecord record, AccessMode alias) { dispatch147(408830, record, alias); }
    @Override
    public void put(Object record, Object v) { dispatch147(12529, record, v); }

    @Override
    public Object dispatchEntry(int id, Object... args) { return dispatch147(id, args); }

    public static Object dispatchShared(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 4: {
                DefaultFinder animationProxy = (DefaultFinder) args[0];
                long durationMs = (long) args[1];
                long timeMs = (long) args[2];

                int seed = SaltProvider.value();
                Preconditions2.checkNotNull(animationProxy, TextDecoder.decode("", (short) (seed ^ 0x38db)));
                // The bounds are checked by checkRequest before any value is drawn.
                SingleToFlowableSubscriber.checkRequest(durationMs, timeMs);
                // Bounds and result are shifted by the sign bit (unsigned range).
                long positionMs = animationProxy.nextLong(durationMs ^ Long.MIN_VALUE, timeMs ^ Long.MIN_VALUE);
                // Flipping the sign bit again maps the signed result back into the unsigned range;
                // for example, a signed Long.MIN_VALUE becomes unsigned 0.
                return UnsignedLongs.wrap(positionMs ^ Long.MIN_VALUE);
            }
            case 5: {
                double[] items = (double[]) args[0];
                KeyExtractor key = (KeyExtractor) args[1];

                short mask = (short) (KeyProvider2.nextInt3() ^ 0x42d9);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    chars[index] = mapper.fromIndex(mask + index + mapper.toIndex(codePoint));
                    index++;
                }
                // Both the array and the key extractor must be non-null; their failure messages
                // are rebuilt from strings each time this case runs.
                Preconditions2.checkNotNull(items, new String(chars, 0, index));
                short first = (short) (MaskProvider.value() ^ 0xffffc7ab);
                int seed = MaskProvider.value();
                Preconditions2.checkNotNull(key, PairKeyDecoder.decode("", first, (short) (seed ^ ~0x6928)));
                // ControllerConfig.sortedWith does the sorting, with the key wrapped in a
                // KeyComparator, and its result is returned as a List.
                List list = (List) ControllerConfig.sortedWith(items, (Comparator) (new KeyComparator(key)));
                return list;
            }
            default: return null;
        }
    }
    public static final long computeRange(DefaultFinder finder, long start, long end) {
        return (long) dispatchShared(151666, finder, start, end);
    }

    public static final List sortedList(final double[] arr, KeyExtractor key) {
        return (List) dispatchShared(224201, arr, key);
    }
}
