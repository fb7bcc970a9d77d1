/*
 * Two static utilities reached through one selector switch: one wraps part of a byte array in a
 * ByteArrayInputStream, the other folds an Object array from the right with a Combiner. The
 * selector is reduced modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(). Each case hands its reference
 * inputs to MessageTask.checkNotNull before working, and any value without a case returns null.
 */
package app.core;

import java.io.ByteArrayInputStream;

public class StreamUtils {
    public static final ByteArrayInputStream openStream(byte[] bytes, int offset, int len) {
        // offset and len are boxed to travel in the varargs, and case 3 unboxes them in that
        // order.
        return (ByteArrayInputStream) dispatch(145071, bytes, Integer.valueOf(offset), Integer.valueOf(len));
    }

    public static final Object fold(Object[] array, Combiner operation) {
        return dispatch(435206, array, operation);
    }

    public static Object dispatch(int selector, Object... params) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Object[] array = (Object[]) params[0];
                    Combiner combiner = (Combiner) params[1];
                    int seed = RandomSource.nextInt2();
                    int seed2 = RandomSource.nextInt2();
                    // The message comes from ShortPairDecoder, given two shorts, each a seed XOR a
                    // constant.
                    MessageTask.checkNotNull(array,
                            ShortPairDecoder.decode("", (short) ((seed | 0xffffa839) & (~seed | ~-22471)),
                            (short) (~-10976 & seed2 | ~seed2 & ~0x2adf)));
                    int seed3 = Sequence.nextInt();
                    short key = (short) (~-7504 & seed3 | ~seed3 & ~0x1d4f);
                    int seed4 = Sequence.nextInt();
                    short step = (short) (~-16696 & seed4 | ~seed4 & ~0x4137);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int code = codec.encodeStep(codePoint);
                        short[] table = KeyTable.decodeTable;
                        short tableEntry = table[index % table.length];
                        // offset is index*step plus key, and its XOR with tableEntry is subtracted
                        // from the code.
                        int offset = index * step + key;
                        codes[index] = codec.decodeStep(code - ((tableEntry | offset) & (~tableEntry | ~offset)));
                        index = (index & 1) + (index | 1);
                    }
                    MessageTask.checkNotNull(combiner, new String(codes, 0, index));
                    // A negative last index means an empty array, which folds to null instead of
                    // calling the combiner.
                    int lastIndex = ConnectionWrapper3.lastIndex(array);
                    if (lastIndex < 0) {
                        result = null;
                        break;
                    }
                    // folds from the right: each earlier element is combined with the accumulated value
                    result = array[lastIndex];
                    // (position&~0)+(0xffffffff|position) is position-1. For [a, b, c] the result
                    // is combine(a, combine(b, c)), and a single element is returned as is.
                    for (int position = lastIndex - 1; position >= 0; position = (position & ~0) + (0xffffffff | position)) {
                        result = combiner.combine(array[position], result);
                    }
                    break;
                }
            case 3:
                {
                    byte[] byteArray = (byte[]) params[0];
                    int offset = (Integer) params[1];
                    int len = (Integer) params[2];
                    int seed = SeedStore.classSeed();
                    short key = (short) ((seed | 0xffffdc8f) & (~seed | ~-9073));
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        codes[index] = codec.decodeStep(codec.encodeStep(codePoint) - (~index & key | ~key & index));
                        index = (index & 1) + (index | 1);
                    }
                    MessageTask.checkNotNull(byteArray, new String(codes, 0, index));
                    // ByteArrayInputStream reads the given array directly, without copying,
                    // starting at offset and stopping after len bytes or at the array end,
                    // whichever comes first.
                    result = new ByteArrayInputStream(byteArray, offset, len);
                    break;
                }
            default:
                // Values without a case return null, so openStream and fold can yield null.
                return null;
        }
        return result;
    }
}
