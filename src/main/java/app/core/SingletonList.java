/*
 * Holds a single element and serves it through subList, which returns an iterator over that one
 * element wrapped in a PolicyTextIterator tied to this list. dispatch reduces its code modulo a
 * value mixed from RandomSeeds.nextInt3() and either calls subList or falls back to the
 * superclass. The static bytesAsList goes through dispatchBytes, which passes a clamped length to
 * ByteArrays.take for a non-negative count and throws IllegalArgumentException naming the count
 * otherwise.
 */
package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SingletonList<E>
        extends DrainableQueue<E> {

    public final E value;

    public SingletonList(E value) {
        super(Integer.valueOf(1));
        this.value = value;
    }

    @Override
    public CloseableIterator<E> subList(int fromIndex, int toIndex) {
        // fromIndex and toIndex are ignored; each call returns a fresh iterator over the single
        // value.
        final Iterator<E> it = java.util.Collections.singleton(value).iterator();
        return (CloseableIterator) new PolicyTextIterator(this, it);
    }

    // maps a call code to its handler
    private Object dispatchSingleton(int code, final Object... params) {
        int key = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 6126:
                // params must hold boxed Integer bounds; any other type fails with
                // ClassCastException.
                return subList(((Integer) params[0]).intValue(), ((Integer) params[1]).intValue());
            default:
                return super.dispatch(key, params);
        }
    }

    public static Object dispatchBytes(int code, final Object... params) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                // params[0] must be a byte[] and params[1] an Integer, and the array is
                // null-checked before use.
                final byte[] bytes = (byte[]) params[0];
                final int count = (Integer) params[1];
                int seed = SeedCounter.current();
                ParameterChecks.checkParameterNotNull(bytes,
                        OffsetDecoder.decode("", (short) ((seed | 0xffffcc54) & (~seed | ~-13228))));
                // For count >= 0, ByteArrays.take receives bytes.length - count clamped at zero;
                // for a 5-byte array, count 2 passes 3 and count 7 passes 0.
                if (count >= 0) {
                    int taken = bytes.length - count;
                    return ByteArrays.take(bytes, taken < 0 ? 0 : taken);
                }

                // decodes the message text around the rejected count
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (RandomSeeds.nextInt3() ^ 0x1dd2);
                int prefixSeed = RandomSeeds.nextInt3();
                short prefixStep = (short) (~8473 & prefixSeed | ~prefixSeed & 0x2119);
                int[] prefixChars = new int["".length()];
                StringCharReader prefixReader = new StringCharReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int charCode = prefixReader.nextChar();
                    CodecBase codec = CodecBase.forCode(charCode);
                    int encoded = codec.encodeStep(charCode);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableKey = table[prefixLength % table.length];
                    int mix = prefixKey + prefixKey + prefixLength * prefixStep;
                    prefixChars[prefixLength] = codec.decodeStep(((tableKey | mix) & (~tableKey | ~mix)) + encoded);
                    prefixLength++;
                }
                // A negative count produces a message made of the prefix text, the count itself
                // and the suffix text, thrown as IllegalArgumentException.
                StringBuilder withCount = builder.append(new String(prefixChars, 0, prefixLength)).append(count);

                int suffixSeed = RandomSource.nextInt2();
                short suffixKey = (short) ((suffixSeed | 0x4cec) & (~suffixSeed | ~19692));
                short suffixStep = (short) (RandomSource.nextInt2() ^ 0x5a08);
                int[] suffixChars = new int["".length()];
                StringCharReader suffixReader = new StringCharReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int charCode = suffixReader.nextChar();
                    CodecBase codec = CodecBase.forCode(charCode);
                    int encoded = codec.encodeStep(charCode);
                    suffixChars[suffixLength] = codec.decodeStep(suffixKey + suffixLength + encoded + suffixStep);
                    suffixLength++;
                }
                String message = withCount.append(new String(suffixChars, 0, suffixLength)).toString();
                throw new IllegalArgumentException(message.toString());
            }
            default:
                return null;
        }
    }

    public static final List bytesAsList(final byte[] bytes, final int count) {
        // Routed through dispatchBytes; an unmatched remainder returns null.
        return (List) dispatchBytes(389050, bytes, count);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return dispatchSingleton(code, params);
    }
}
