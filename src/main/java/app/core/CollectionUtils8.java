/*
 * Collection search helpers and a record mode accessor, all routed through integer codes reduced
 * modulo a runtime key. containsKey scans a short array with a predicate and containsItem searches
 * any Iterable; both go through dispatchStatic, which null-checks arguments with messages built at
 * run time before searching. get, put, getMode and setMode share dispatchInstance, whose cases
 * read or write a CacheRecord's AccessMode through CacheRecord's static accessors.
 */
package app.core;

import java.util.Collection;

public final class CollectionUtils8 implements KeyValueStore2 {

    /**
     * Returns true if the predicate accepts any element; an empty array yields false.
     */
    public static final boolean containsKey(short[] collection, KeyExtractor value) {
        return (Boolean) dispatchStatic(204418, collection, value);
    }

    /**
     * Only the iterable is null-checked; a null searched value is passed on to the search as is.
     */
    public static final boolean containsItem(Iterable collection, Object searchedValue) {
        return (Boolean) dispatchStatic(145073, collection, searchedValue);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }
    
    @Override
    public Object get(Object key) {
        // Returns whatever the selected case of dispatchInstance yields: an AccessMode for the
        // reading cases, null for writing or unknown ones.
        return (Object) dispatchInstance(271291, key);
    }

    @Override
    public void put(Object key, Object value) {
        dispatchInstance(414763, key, value);
    }

    public AccessMode getMode(CacheRecord record) {
        return (AccessMode) dispatchInstance(329701, record);
    }

    public void setMode(CacheRecord record, AccessMode mode) {
        dispatchInstance(389048, record, mode);
    }

    // Static calls are routed by their code modulo a runtime-derived key.
    public static Object dispatchStatic(int code, Object... args) {
        // Remains null for unhandled codes, which return null directly.
        Boolean bool = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                short[] values = (short[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                int seed = IntSource.nextInt();
                // (x | k) & (~x | ~k) equals x ^ k; here k is -507, whose bit pattern is
                // 0xfffffe05, so keyBase is the low 16 bits of seed ^ -507. Example: x = 5, k = 3
                // gives 7 & ~1 = 6, which is 5 ^ 3.
                short keyBase = (short) ((seed | 0xfffffe05) & (~seed | ~-507));
                short keyStep = (short) (IntSource.nextInt() ^ 0xffffc875);
                int[] codePoints = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                // Decodes the null-check message.
                while (reader.hasNext()) {
                    int current = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(current);
                    int decoded = codec.decodeStep(current);
                    // Each code point is shifted by keyBase plus its index and by keyStep, so
                    // equal input characters at different positions decode to different values.
                    codePoints[count] = codec.encodeStep(decoded - (keyBase + count) + keyStep);
                    count++;
                }
                // Fails before the scan if values is null, using the message built above.
                NullChecks.checkNotNull(values, new String(codePoints, 0, count));
                int salt = OffsetSource.nextInt();
                // Same XOR form with -27469 (bit pattern 0xffff94b3), giving the short key that
                // StringDecoderB uses for the predicate's null-check message.
                NullChecks.checkNotNull(predicate, StringDecoderB.decode("", (short) ((salt | 0xffff94b3) & (~salt | ~-27469))));
                int length = values.length;
                boolean found = false;
                int index = 0;
                // True as soon as the predicate accepts one element.
                while (index < length) {
                    // Each element is read through ShortArrays.get and ShortConverter.convert
                    // before the predicate sees it; the predicate's result is cast to Boolean and
                    // unboxed, and the scan stops at the first true.
                    if ((Boolean) predicate.extractKey(ShortConverter.convert(ShortArrays.get(values, index)))) {
                        found = true;
                        break;
                    }
                    index++;
                }
                // False when the array is empty or no element matched.
                bool = found;
                break;
            }
            case 5: {
                Iterable iterable = (Iterable) args[0];
                Object searched = (Object) args[1];
                short keyBase = (short) (SeedSource.nextInt() ^ 0x4ab8);
                short keyStep = (short) (SeedSource.nextInt() ^ 0x4411);
                int[] codePoints = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                // Decodes the null-check message.
                while (reader.hasNext()) {
                    int current = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(current);
                    int decoded = codec.decodeStep(current);
                    int mixed = count * keyStep;
                    // The same XOR form again: the index times keyStep is XORed with keyBase and
                    // added to the decoded value.
                    codePoints[count] = codec.encodeStep(((mixed | keyBase) & (~mixed | ~keyBase)) + decoded);
                    count++;
                }
                NullChecks.checkNotNull(iterable, new String(codePoints, 0, count));
                // Collection.contains is used when available, so sets and other collections apply
                // their own lookup; any other Iterable is walked by IterableUtils.indexOf, where a
                // non-negative index means found.
                bool = iterable instanceof Collection ? ((Collection) iterable).contains(searched) : IterableUtils.indexOf(iterable, searched) >= 0;
                break;
            }
            default:
                return null;
        }
        return bool;
    }

    // Instance calls are routed by their code modulo a runtime-derived key.
    private Object dispatchInstance(int code, Object... args) {
        // Only the reading cases assign mode, so writes return null.
        AccessMode mode = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                mode = CacheRecord.getNinth((CacheRecord) args[0]);
                break;
            case 2:
                CacheRecord.setFirst((CacheRecord) args[0], (AccessMode) args[1]);
                break;
            case 937:
                // This case and the next call back into getMode and setMode, which re-enter this
                // method with their own codes.
                mode = getMode((CacheRecord) (Object) args[0]);
                break;
            case 5935:
                Object record = (Object) args[0];
                Object value = (Object) args[1];
                setMode((CacheRecord) record, (AccessMode) value);
                break;
            default:
                return null;
        }
        return mode;
    }
}
