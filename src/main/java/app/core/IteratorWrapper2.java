/*
 * Turns a java.util.Iterator into an ElementIterable and offers two small byte helpers. wrap sends
 * a fixed code into dispatchStatic, whose branch passes the iterator to
 * LongArrayFiller.checkNotNull. It then wraps the iterator in an IteratorSequence and returns
 * ElementIterables.from applied to it.
 */
package app.core;

import java.util.Iterator;

public final class IteratorWrapper2 {
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    Iterator iterator = (Iterator) objArr[0];
                    short key = (short) (CameraCharacteristicsBuilder.id() ^ 0xffff906d);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        short[] keys = DecodeKeys.values;
                        short tableKey = keys[count % keys.length];
                        // key + key + count, then XOR with the cycled DecodeKeys entry; the carry
                        // loop adds offset to that, so each code becomes offset + (tableKey XOR (2
                        // * key + count)).
                        int shift = key + key + count;
                        int sum = ~shift & tableKey | ~tableKey & shift;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        codes[count] = codec.fromOffset(sum);
                        // Adds 1 to count: (n & 1) + (n | 1) equals n + 1.
                        count = (count & 1) + (count | 1);
                    }
                    LongArrayFiller.checkNotNull(iterator, new String(codes, 0, count));
                    return ElementIterables.from((ElementIterable) new IteratorSequence(iterator));
                }
            default:
                return null;
        }
    }

    public static int mixByte(byte b) {
        long value = b;
        long mask = RandomSeeds.nextLong() ^ 0x9d934e767c9f011dL;
        // v + m - (v | m) equals v & m. For example, 6 and 3 give 9 - 7 = 2, which is 6 & 3. The
        // byte is sign-extended first, so negative bytes keep their high bits before the mask.
        return (int) (value + mask - (value | mask));
    }

    public static final ElementIterable wrap(Iterator it) {
        return (ElementIterable) dispatchStatic(428613, it);
    }

   public static int unsignedByte(byte value) {
      // Drops sign extension, so byte -1 becomes 255 and 127 stays 127.
      return value & 0xff;
   }
}
