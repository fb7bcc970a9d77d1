/*
 * Groups small helpers behind integer-coded dispatch. The KeyValueStore2 put and get read and
 * write the record field of a CacheEntryHolder. Static helpers shuffle an int array in place and
 * fetch a character at an index. Each dispatcher reduces its code by a modulus that mixes a
 * constant with RandomSeeds.nextInt3(), and returns null for remainders that match no case.
 */
package app.core;

/**
 * Reads and writes the record held by a cache entry holder; also offers
 * int array shuffling and char sequence lookup helpers.
 */
public final class CharSequenceMap implements KeyValueStore2 {
    @Override 
    public void put(Object key, Object value) {
        // The key must be a CacheEntryHolder and the value a CacheRecord; the casts in the
        // dispatch case throw ClassCastException otherwise.
        dispatchAccessor(203755, key, value);
    }

    @Override 
    public Object get(Object key) {
        return dispatchAccessor(548239, key);
    }

    private Object dispatchAccessor(int dispatchCode, Object ... dispatchArgs) {
        switch (dispatchCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 937: {
                    // Returns the holder's current record as is, so a holder with nothing stored
                    // gives null.
                    return ((CacheEntryHolder) dispatchArgs[0]).record;
                }
            case 5935: {
                    ((CacheEntryHolder) dispatchArgs[0]).record = (CacheRecord) dispatchArgs[1];
                    return null;
                }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int dispatchCode, Object ... dispatchArgs) {
        return dispatchAccessor(dispatchCode, dispatchArgs);
    }

    /**
     * Static counterpart of dispatchAccessor, serving shuffleInts and characterAt.
     */
    public static Object dispatchCharAt(int dispatchCode, Object ... dispatchArgs) {
        Character ch = null;
        switch (dispatchCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                    int[] $this$shuffle = (int[]) dispatchArgs[0];
                    short key = (short) (RandomSeeds.nextInt3() ^ 0x3a0f);
                    int seed = RandomSeeds.nextInt3();
                    // MessageTask.checkNotNull rejects a null array before the array is shuffled
                    // in place with the shared RandomSource2 instance.
                    MessageTask.checkNotNull($this$shuffle,  LongArrayFiller.decryptString("", key, (short) ((seed | 0x3315) & (~seed | ~13077))));
                    ByteArrayTypeHandler2.shuffle($this$shuffle, (RandomSource2) RandomSource2.INSTANCE);
                    return null;
                }
            case 3: {
                    CharSequence $this$getOrNull = (CharSequence) dispatchArgs[0];
                    // The index arrives boxed because the varargs dispatch only carries objects.
                    int index = ((Integer) dispatchArgs[1]).intValue();
                    short key = (short) (IntSource.value() ^ 0xffff9a56);
                    int seed = IntSource.value();
                    short shift = (short) ((seed | 0xffff8839) & (~seed | ~-30663));
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int position = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        int code = codec.decode(c);
                        chars[position] = codec.encode(key + position + code + shift);
                        position++;
                    }
                    // The sequence is null-checked before the lookup, with a message from the
                    // keyed transform above.
                    MessageTask.checkNotNull($this$getOrNull, new String(chars, 0, position));
                    // The character from CharSequences.getOrNull is returned boxed, so a null
                    // result passes straight back to characterAt.
                    ch = CharSequences.getOrNull($this$getOrNull, index);
                    return ch;
                }
            default: {
                return null;
            }
        }
    }

    public static final Character characterAt(CharSequence $this$getOrNull, int index) {
        // Boxes the index for the varargs call and casts the result back to Character.
        return (Character) dispatchCharAt(619839, $this$getOrNull, Integer.valueOf(index));
    }

    public static final void shuffleInts(int[] $this$shuffle) {
        // The int array is wrapped in an Object array so that dispatchArgs[0] is the array itself.
        dispatchCharAt(586868, new Object[]{$this$shuffle});
    }
}
