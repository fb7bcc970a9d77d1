/*
 * Implements KeyValueStore2 by routing get, put, getEntry and putEntry through an opcode
 * dispatcher. Its cases read or write the second slot of a CacheRecord through CacheRecord's
 * static accessors. Static helpers check an argument flag and pop the last element of a list, and
 * next and getSeedIndex both return RandomSeeds.nextInt().
 */
package app.core;

import java.util.List;

public final class RandomStore implements KeyValueStore2 {
    public static final void requireArgument(boolean condition) {
        dispatchStatic(514336, condition);
    }

    // Instance operations, selected by opcode
    private Object dispatch(int candidate, Object... arguments) {
        // Cases that only write leave this null, so the write paths return null.
        AccessMode result = null;
        switch (candidate % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                result = CacheRecord.getSecond((CacheRecord) arguments[0]);
                break;
            case 2:
                CacheRecord.setSecond((CacheRecord) arguments[0], (AccessMode) arguments[1]);
                break;
            case 937:
                // getEntry dispatches again with its own opcode, so which case finally runs
                // depends on the divisor at that second call.
                result = getEntry((CacheRecord) arguments[0]);
                break;
            case 5935:
                {
                    Object keyObj = arguments[0];
                    Object valObj = arguments[1];
                    putEntry((CacheRecord) keyObj, (AccessMode) valObj);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Static operations, selected by opcode
    public static Object dispatchStatic(int candidate, Object... arguments) {
        Object result = null;
        switch (candidate % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                {
                    // A true condition breaks out and returns null. Only false goes on to build a
                    // message and throw IllegalArgumentException.
                    if ((Boolean) arguments[0]) {
                        break;
                    }
                    int seed = SeedStore.classSeed();
                    // (seed|c)&(~seed|~c) is seed XOR c, truncated to 16 bits. The same pattern
                    // produces offset.
                    short key = (short) ((seed | 0xffffcf42) & (~seed | ~-12478));
                    int seed2 = SeedStore.classSeed();
                    short offset = (short) ((seed2 | 0xffffadb5) & (~seed2 | ~-21067));
                    // Decodes the obfuscated exception message
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        // Each character value is lowered by key+index and then by offset.
                        codePoints[index] = codec.encode(codec.decode(ch) - ((key & index) + (key | index)) - offset);
                        index = (index & 1) + (index | 1);
                    }
                    String message = new String(codePoints, 0, index).toString();
                    throw new IllegalArgumentException(message);
                }
            case 5:
                {
                    List list = (List) arguments[0];
                    int seed = RandomSeeds.nextInt3();
                    NullChecks.checkNotNull(list, StringDecoder.decode("", (short) (~1267 & seed | ~seed & 0x4f3)));
                    // An empty list yields null instead of throwing. Otherwise the element at
                    // ListIndices.lastIndex is removed and returned, so [a,b,c] returns c and
                    // leaves [a,b].
                    result = list.isEmpty() ? null : list.remove(ListIndices.lastIndex(list));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final Object removeLastOrNull(List list) {
        return (Object) dispatchStatic(461585, list);
    }

    @Override
    public Object get(Object key) {
        return (Object) dispatch(350419, key);
    }

    public AccessMode getEntry(CacheRecord entry) {
        return (AccessMode) dispatch(158257, entry);
    }

    public void putEntry(CacheRecord entry, AccessMode accessMode) {
        dispatch(316514, entry, accessMode);
    }

    @Override
    public void put(Object key, Object value) {
        dispatch(632365, key, value);
    }

    public Object invoke(int candidate, Object... arguments) {
        return dispatch(candidate, arguments);
    }

    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }
}
