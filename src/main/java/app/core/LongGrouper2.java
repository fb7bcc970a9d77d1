/*
 * Groups a long array into lists by a caller-supplied key, null-checks byte arrays, and acts as a
 * ValueReader whose subscribe writes the stored key to a Writer2. Each public method passes a
 * fixed number to dispatch or dispatchStatic. These switch on that number modulo a value from
 * RandomSeeds.nextInt3() XORed with a constant, so the case taken depends on that call's result.
 * An unmatched number returns null, so the callers that unbox a Boolean need a matching case.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LongGrouper2 implements ValueReader {
    /**
     * Set once per instance and sent as-is by the subscribe case of dispatch.
     */
    public final String key;

    public LongGrouper2() {
        // The key is built by defaultKey, which reads SeedState on every construction.
        this(defaultKey());
    }

    public LongGrouper2(String key) {
        this.key = key;
    }

    // decodes the key used by the no-argument constructor
    private static String defaultKey() {
        int seed = SeedState.getSeedIndex();
        // Bitwise XNOR of the seed with a constant, cut to 16 bits; base is added to each
        // character index below.
        short base = (short) (~-19981 & seed | ~seed & ~0x4e0c);
        int seed2 = SeedState.getSeedIndex();
        // The OR/AND pair is a plain XOR of the seed with a constant, truncated to a short.
        short step = (short) ((seed2 | 0xffffe675) & (~seed2 | ~-6539));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // (a & b) + (a | b) equals a + b, so sum is base plus the position; with base 10 and
            // index 2, sum is 12.
            int sum = (base & index) + (base | index);
            // Same identity again: the stored code is sum + code + step, turned back into a
            // character by the mapper chosen for this input character.
            chars[index] = mapper.fromCode((sum & code) + (sum | code) + step);
            index++;
        }
        // Only the first index slots are used, one per character consumed from the cursor.
        return new String(chars, 0, index);
    }

    @Override
    public boolean isActive() {
        return ((Boolean) dispatch(361641, new Object[0])).booleanValue();
    }

    @Override
    public boolean isClosed() {
        return ((Boolean) dispatch(461170, new Object[0])).booleanValue();
    }

    @Override
    public void subscribe(Writer2 eventEmitter, FieldDescriptor playerEvent) {
        dispatch(527333, eventEmitter, playerEvent);
    }

    public static Object dispatchStatic(int i, final Object... args) {
        // The divisor comes from RandomSeeds at every call, so the case reached for a given number
        // is decided at run time.
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 3: {
                long[] $receiver = (long[]) args[0];
                KeyExtractor keySelector = (KeyExtractor) args[1];
                int seed = OffsetState.getSeedIndex();
                short base = (short) (~-687 & seed | ~seed & ~0x2ae);
                int seed2 = OffsetState.getSeedIndex();
                short step = (short) ((seed2 | 0xffffeead) & (~seed2 | ~-4435));
                // builds the parameter name used by the null check
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // Each code is shifted down by index * step XORed with base, so the shift
                    // changes with position.
                    chars[index] = mapper.fromCode(mapper.toCode(ch) - (index * step ^ base));
                    int carry = 1;
                    // Adds carry to index using only XOR, AND and shift: from index 3 it goes to
                    // t=2, carry=2, then t=0, carry=4, then 4, ending at 3 + 1.
                    while (carry != 0) {
                        int t = index ^ carry;
                        carry = (index & carry) << 1;
                        index = t;
                    }
                }
                // Fails before any grouping if the array is null, and the same happens for a null
                // selector on the next line.
                NullChecks.checkNotNull($receiver, new String(chars, 0, index));
                NullChecks.checkNotNull(keySelector,
                        PairKeyDecoder.decode("", (short) (ShiftState.getSeedIndex() ^ 0x254a),
                        (short) (ShiftState.getSeedIndex() ^ 0x1972)));
                // LinkedHashMap keeps keys in the order each is first produced, so for [1, 2, 3]
                // keyed by parity the result is {odd=[1, 3], even=[2]}.
                Map<Object, List<Long>> result = new LinkedHashMap<>();
                for (long element : $receiver) {
                    // Each element is boxed to Long before the selector sees it; a null key is
                    // allowed and groups like any other.
                    Object key = keySelector.extractKey(Long.valueOf(element));
                    List<Long> list = result.get(key);
                    // Creates a group's list only on its key's first appearance, so duplicate keys
                    // share one list and values keep array order.
                    if (list == null) {
                        list = new ArrayList<>();
                        result.put(key, list);
                    }
                    list.add(Long.valueOf(element));
                }
                return result;
            }
            case 4: {
                byte[] bArr = (byte[]) args[0];
                NullChecks.checkNotNull(bArr, LabelDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0xffffaecf)));
                // Returns the same array object that was passed in; nothing is copied.
                return bArr;
            }
            default:
                return null;
        }
    }

    public static final Map groupByKey(long[] jArr, KeyExtractor keyExtractor) {
        return (Map) dispatchStatic(573681, jArr, keyExtractor);
    }

    public static final byte[] requireBytes(byte... bArr) {
        return (byte[]) dispatchStatic(586870, bArr);
    }

    public Object dispatch(final int i, final Object... args) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 5565:
                return true;
            case 6184:
                return false;
            case 6407:
                Writer2 eventEmitter = (Writer2) args[0];
                FieldDescriptor playerEvent = (FieldDescriptor) args[1];
                // Only the key is written, with false; the FieldDescriptor argument is read but
                // not used.
                eventEmitter.write(key, false);
                return null;
        }
        // Numbers that match no case return null rather than throwing.
        return null;
    }

    public Object dispatchCall(int i, final Object... args) {
        return dispatch(i, args);
    }
}
