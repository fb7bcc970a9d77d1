/*
 * Wraps a FileChannel to move byte ranges between a file position and a Buffer4 channel. It also
 * offers static helpers that sort a short array into a list and join two values into a string.
 * Instance methods box their arguments and call dispatchPrivate, and static helpers call dispatch;
 * both pick a case from the call id modulo a divisor computed at runtime. Transfers loop until the
 * requested count is consumed, and any exception escapes unchecked through rethrow.
 */
package app.core;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;

public final class FileChannelWrapper {
    /**
     * Set once by the constructor and used by each transfer; no shown code closes it.
     */
    public final FileChannel channel;

    public static final List sortedList(short[] values) {
        // The explicit Object[] places values at args[0], which is where the sorting case reads
        // it.
        return (List) dispatch(428614, new Object[]{values});
    }

    // Routes a call id to its implementation; the modulus is computed at runtime.
    public static Object dispatch(int N, Object... args) {
        Object result;
        switch (N % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                {
                    short[] values = (short[]) args[0];
                    // 386 is 0x182, so (seedValue | 0x182) & (~seedValue | ~386) is seedValue XOR
                    // 0x182.
                    short firstKey = (short) (SeedGenerator.getSeed() ^ 0x656);
                    int seedValue = SeedGenerator.getSeed();
                    ObjectOps.checkNotNull(values, PropertyDecoder.decrypt("", firstKey, (short) ((seedValue | 0x182) & (~seedValue | ~386))));
                    // The same boxed array is passed to ArraySorter.sort and then to
                    // ArrayViews.asList, with no copy between the two steps.
                    Short[] boxed = ArrayStarter.toShortObjectArray(values);
                    Comparable[] comparables = (Comparable[]) boxed;
                    // Decode the message for the array check
                    int indexSeed = SeedState.getSeedIndex();
                    // 21329 is 0x5351, so the key is indexSeed XOR 0x5351 as a short.
                    short key = (short) ((indexSeed | 0x5351) & (~indexSeed | ~21329));
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.decode(ch);
                        // Each code point starts from key XOR its position, and the inner loop
                        // adds the decoded value by XOR and carries, e.g. 5 plus 3 gives 6 carry
                        // 2, then 4 carry 4, then 0 carry 8, then 8.
                        int sum = key ^ length;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codePoints[length] = codec.encode(sum);
                        length = (length & 1) + (length | 1);
                    }
                    // comparables is the boxed array under another static type, so this check
                    // covers the boxed form of values.
                    ArgumentChecks.checkNotNull(comparables, new String(codePoints, 0, length));
                    ArraySorter.sort((Object[]) comparables);
                    result = ArrayViews.asList((Object[]) boxed);
                    break;
                }
            case 5:
                {
                    Object tag = args[0];
                    Object it = args[1];
                    int seedValue = IntSource.next();
                    // ~-6124 is 0x17eb, so the key is the complement of seedValue XOR 0x17eb.
                    ObjectOps.checkNotNull(tag, AreaRectangle.decrypt("", (short) (~-6124 & seedValue | ~seedValue & ~0x17eb)));
                    // Decode the message for the second null check
                    short key = (short) (RandomSource.nextInt2() ^ 0xffffa2bb);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[length % keys.length];
                        int sum = key;
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // ((tableKey | sum) & (~tableKey | ~sum)) is tableKey XOR sum, where sum
                        // is key plus position; that amount is subtracted from the decoded value.
                        codePoints[length] = codec.encode(code - ((tableKey | sum) & (~tableKey | ~sum)));
                        length++;
                    }
                    ObjectOps.checkNotNull(it, new String(codePoints, 0, length));
                    StringBuilder builder = new StringBuilder();
                    int prefixSeed = SeedGenerator.getSeed();
                    // The result reads prefix, tag, separator, it, suffix in that order, and each
                    // fixed piece comes from its own seeded decode.
                    StringBuilder builder1 = builder.append(OuterJoinOperator2.decrypt("",
                            (short) (~17777 & prefixSeed | ~prefixSeed & 0x4571))).append(tag);
                    // Decode the separator between both values
                    int separatorSeed = RandomSeeds.nextInt3();
                    short separatorKey = (short) ((separatorSeed | 0x12db) & (~separatorSeed | ~4827));
                    int[] separatorCodes = new int["".length()];
                    StringCursor separatorCursor = new StringCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[separatorLength % keys.length];
                        // Adding separatorKey to itself through the carry loop doubles it, e.g. 3
                        // gives 0 carry 6, then 6.
                        int doubled = separatorKey;
                        int carry = separatorKey;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        // + binds tighter than ^, so this is tableKey XOR (2 * separatorKey +
                        // position), which the next loop adds to the decoded value.
                        int sum = tableKey ^ (doubled & separatorLength) + (doubled | separatorLength);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        separatorCodes[separatorLength] = codec.encode(sum);
                        separatorLength++;
                    }
                    StringBuilder builder2 = builder1.append(new String(separatorCodes, 0, separatorLength)).append(it);
                    // Decode the trailing suffix
                    int suffixSeed = Messages.nextInt();
                    // -31147 is 0xffff8655 and ~-31147 its complement, so the key is suffixSeed
                    // XOR 0xffff8655 truncated to a short.
                    short suffixKey = (short) ((suffixSeed | 0xffff8655) & (~suffixSeed | ~-31147));
                    int[] suffixCodes = new int["".length()];
                    StringCursor suffixCursor = new StringCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each suffix code point is the decoded value minus (suffixKey +
                        // position), using the AND-plus-OR identity for the addition.
                        suffixCodes[suffixLength] = codec.encode(codec.decode(ch) - ((suffixKey & suffixLength) + (suffixKey | suffixLength)));
                        suffixLength++;
                    }
                    result = builder2.append(new String(suffixCodes, 0, suffixLength)).toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final String concat(Object tag, Object it) {
        return (String) dispatch(448397, tag, it);
    }

    private Object dispatchPrivate(int N, Object... args) {
        try {
            // Only remainders 1 and 2 do any work; any other id returns null without touching the
            // channel.
            switch (N % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 1:
                    {
                        long offset = (Long) args[0];
                        Buffer4 buffer = (Buffer4) args[1];
                        long byteCount = (Long) args[2];
                        // A negative count is rejected before any transfer, and a count of zero
                        // skips the loop and changes nothing.
                        if (byteCount < 0L) {
                            throw new IndexOutOfBoundsException();
                        }
                        long transferred;
                        for (; byteCount > 0L; byteCount -= transferred) {
                            // transferTo can move fewer bytes than requested, so the loop advances
                            // offset and shrinks byteCount by the amount actually moved until none
                            // remain.
                            transferred = this.channel.transferTo(offset, byteCount, buffer);
                            offset += transferred;
                        }
                        break;
                    }
                case 2:
                    {
                        long offset = (Long) args[0];
                        Buffer4 buffer = (Buffer4) args[1];
                        long byteCount = (Long) args[2];
                        // Besides a negative count, this path also refuses a count larger than
                        // buffer.size(), and the check runs before anything is written into the
                        // file.
                        if (byteCount < 0L || byteCount > buffer.size()) {
                            throw new IndexOutOfBoundsException();
                        }
                        long transferred;
                        for (; byteCount > 0L; byteCount -= transferred) {
                            // transferFrom writes at offset without moving the channel's own
                            // position; partial transfers repeat as in the other case.
                            transferred = this.channel.transferFrom(buffer, offset, byteCount);
                            offset += transferred;
                        }
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable undeclared$) {
            // Checked exceptions such as IOException from the channel leave here unchanged, which
            // is why the public transfer methods declare IOException.
            throw rethrow(undeclared$);
        }
    }

    public FileChannelWrapper(FileChannel fileChannel) {
        this.channel = fileChannel;
    }

    public void writeTo(long offset, Buffer4 buffer, long byteCount) throws IOException {
        // Arguments are boxed in the order the transfer cases unpack them: offset, then buffer,
        // then count.
        dispatchPrivate(105506, Long.valueOf(offset), buffer, Long.valueOf(byteCount));
    }

    public void readFrom(long offset, Buffer4 buffer, long byteCount) throws IOException {
        dispatchPrivate(369265, Long.valueOf(offset), buffer, Long.valueOf(byteCount));
    }

    public Object invoke(int i, Object... args) {
        // Exposes the same private routing to callers that already hold a call id.
        return dispatchPrivate(i, args);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast has no effect at
        // runtime, so the original throwable propagates; the return type lets callers write throw
        // rethrow(...).
        throw (T) th;
    }
}
