/*
 * Reads a byte array into a List, choosing a decoder from how far back from the end a
 * caller-supplied KeyExtractor keeps accepting bytes. readList forwards its two arguments to
 * staticDispatch under a numeric id, and the case that id reduces to does the work. Both arguments
 * go through MessageTask.checkNotNull before the scan starts. The scan runs from the index
 * NumberTask.byteLength reports down toward zero. The constructor is separate from this path: it
 * sets up the PropertyDescriptor side with an element class and a fresh CollectionFactory.
 */
package app.core;

import java.util.List;

public class BytesListReader<T, V extends Iterable<E>, E> extends PropertyDescriptor<T, V> {
    /**
     * The raw double cast lets any Iterable class stand in for V; refClass goes through
     * Checks.checkNotNull before it is stored as the element type.
     */
    public BytesListReader(String str, Class<? extends Iterable> type, Class<E> refClass) {
        super(str, (Class<V>) (Class) type);
        elementType = (Class) Checks.checkNotNull(refClass);
        collectionFactory = new CollectionFactory<>();
    }

    // Routes the dispatch ids used by the static entry points below to their bodies.
    public static Object staticDispatch(int i, Object... args) {
        // The id is reduced modulo a value mixed from RandomSeeds.nextInt3(), so the case taken
        // depends on that call; a remainder with no case returns null.
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 62: {
                byte[] bytes = (byte[]) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];
                int seedIndex = SeedState.getSeedIndex();
                // The OR/AND-NOT pair equals seedIndex XOR 0x64f, kept to 16 bits by the short
                // cast.
                short s = (short) ((seedIndex | 0x64f) & (~seedIndex | ~1615));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i2 = 0;
                while (reader.hasNext()) {
                    int i3 = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(i3);
                    // (s & s) + (s | s) + s is 3*s, so each char is shifted by 3*s plus its
                    // position before CodecBase maps it back; codes holds one int per source char.
                    codes[i2] = codec.decodeStep(codec.encodeStep(i3) - ((s & s) + (s | s) + s + i2));
                    // Equals i2 + 1.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                MessageTask.checkNotNull(bytes, new String(codes, 0, i2));
                MessageTask.checkNotNull(extractor, StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff8fb4)));
                int index = NumberTask.byteLength(bytes);
                List decodeList;
                // Walks backwards from the end while the extractor accepts the byte.
                while (-1 < index) {
                    // extractKey's result is cast to Boolean and unboxed, so a non-Boolean result
                    // fails with ClassCastException and a null one with NullPointerException.
                    if ((Boolean) extractor.extractKey(ByteWrapper.unwrap(ByteWrapper.wrap(bytes[index])))) {
                        // Equals index - 1, stepping one byte toward the start.
                        index = (index & ~0) + (index | 0xffffffff);
                        continue;
                    }
                    // This carry loop adds 1 to index, turning the position of the first rejected
                    // byte into the start of the accepted tail.
                    int i3 = 1;
                    while (i3 != 0) {
                        int i4 = index ^ i3;
                        i3 = (index & i3) << 1;
                        index = i4;
                    }
                    int i4 = MersenneTwisterRandom.randomInt();
                    // ~-10820 is 0x2a43, so this is the bitwise complement of i4 XOR 0x2a43.
                    short s1 = (short) (~-10820 & i4 | ~i4 & ~0x2a43);
                    int[] codes1 = new int["".length()];
                    StringCharReader reader1 = new StringCharReader("");
                    int i5 = 0;
                    while (reader1.hasNext()) {
                        int i6 = reader1.nextChar();
                        CodecBase codec = CodecBase.forCode(i6);
                        int code = codec.encodeStep(i6);
                        // With the carry loop below this gives 3*s1; i9 then adds the char
                        // position, and the OR/AND sum on the next line adds code.
                        int i7 = (s1 & s1) + (s1 | s1);
                        int i8 = s1;
                        while (i8 != 0) {
                            int i9 = i7 ^ i8;
                            i8 = (i7 & i8) << 1;
                            i7 = i9;
                        }
                        int i9 = i7 + i5;
                        codes1[i5] = codec.decodeStep((i9 & code) + (i9 | code));
                        i5++;
                    }
                    MessageTask.checkNotNull(bytes, new String(codes1, 0, i5));
                    // index was at least 0 before the carry loop added 1. The message is the
                    // decoded prefix, then the index, then a decoded suffix.
                    if (index < 0) {
                        StringBuilder builder = new StringBuilder();
                        short s2 = (short) (KeySeed.next() ^ 0xffffce75);
                        int[] codes2 = new int["".length()];
                        StringCharReader reader2 = new StringCharReader("");
                        int i6 = 0;
                        while (reader2.hasNext()) {
                            int i7 = reader2.nextChar();
                            CodecBase codec = CodecBase.forCode(i7);
                            int code = codec.encodeStep(i7);
                            short[] table = DecodeTable.shifts;
                            short s3 = table[i6 % table.length];
                            int i8 = (s2 & s2) + (s2 | s2);
                            int i9 = s3 ^ (i8 & i6) + (i8 | i6);
                            codes2[i6] = codec.decodeStep((i9 & code) + (i9 | code));
                            i6 = (i6 & 1) + (i6 | 1);
                        }
                        StringBuilder builder1 = builder.append(new String(codes2, 0, i6)).append(index);
                        int i7 = RandomSource.nextInt2();
                        String message = builder1.append(BlockingFuture.decodeString("",
                                (short) (~-25240 & i7 | ~i7 & ~0x6297))).toString();
                        throw new IllegalArgumentException(message.toString());
                    }
                    // Counts the bytes from index to the end. For a 5-byte array where byteLength
                    // gives 4 and bytes 4 and 3 are accepted but byte 2 is not, index ends at 3
                    // and decodeList gets 2.
                    int i6 = bytes.length - index;
                    decodeList = StyleIds.decodeList(bytes, i6 < 0 ? 0 : i6);
                    return decodeList;
                }
                // Reached when the loop runs out without a rejected byte, or when the starting
                // index is already below zero; the whole array is then read through a
                // ByteStreamReader.
                decodeList = StatementQuery.toList(new ByteStreamReader(bytes));
                return decodeList;
            }
            default:
                return null;
        }
    }

    public static boolean checkLock() {
        return GuardedLockCheck.runLockedCheck();
    }

    /**
     * Hands both arguments to staticDispatch; the result is cast to a raw List.
     */
    public static final List readList(byte[] bytes, KeyExtractor extractor) {
        return (List) staticDispatch(46220, bytes, extractor);
    }
}
