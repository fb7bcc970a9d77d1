/*
 * Parses a fixed-layout chunk header from a ByteReader. It also hosts two static helpers that have
 * nothing to do with the header: a character filter driven by a two-argument predicate, and an
 * in-place byte shuffle. The constructor keeps only the version and offset, but it still reads
 * every other header field, so the reader ends up positioned just after the header in both
 * layouts. The layout is chosen by reader.isWide(). The helpers null-check their arguments with
 * messages built at call time, and the filter rethrows any failure unchecked through rethrow.
 */
package app.core;

import java.io.IOException;

public class ChunkHeader {
    public final int version;
    public final long offset;

    /**
     * Reads the version first in both layouts. In the wide layout, two bytes and a short come
     * before the offset and a wide long follows it. The narrow layout reads the offset at once,
     * then skips an int, two bytes and a short. Dropping any discarded read would shift every
     * later read from this reader.
     */
    public ChunkHeader(ByteReader reader) throws IOException {
        this.version = reader.readInt();
        if (reader.isWide()) {
            reader.readByte();
            reader.readByte();
            reader.readShort();
            this.offset = reader.readLong();
            reader.readWideLong();
            return;
        } else {
            this.offset = reader.readLong();
            reader.readInt();
            reader.readByte();
            reader.readByte();
            reader.readShort();
            return;
        }
    }
    /**
     * Walks sequence from index 0 and calls predicate.combine with the position and the character,
     * appending the character only when the Boolean result is true. It returns the same
     * appendable. For "abc" with a predicate that accepts even positions, 'a' and 'c' are
     * appended. A non-Boolean result fails the cast and escapes unchecked through rethrow, as do
     * IOExceptions from append.
     */
    public static final Appendable internalFilterTo(CharSequence sequence, Appendable appendable, Combiner predicate) {
        try {
            int seed = Sequence.nextInt();
            short s2 = (short) ((seed | 0xffffa3f3) & (~seed | ~-23565));
            int seed2 = Sequence.nextInt();
            short s1 = (short) (~-9371 & seed2 | ~seed2 & ~0x249a);
            int[] chars1 = new int[("".length())];
            StringCharReader reader2 = new StringCharReader("");
            int i2 = 0;
            while (reader2.hasNext()) {
                int j = reader2.nextChar();
                CodecBase codec = CodecBase.forCode(j);
                int j2 = codec.encodeStep(j);
                int i3 = j2 - (s2 + (i2)) - s1;
                chars1[i2] = codec.decodeStep(i3);
                int m = 1;
                // Adds 1 to i2 by repeated XOR and shifted carry, so each decoded character lands
                // in the next slot and i2 ends as the string length.
                while (m != 0) {
                    int d = i2 ^ m;
                    m = (i2 & m) << 1;
                    i2 = d;
                }
            }
            String str1 = new String(chars1, 0, i2);
            MessageTask.checkNotNull(sequence, str1);
            short s3 = (short) (SeedStore.classSeed() ^ 0xffffb7aa);
            int[] chars2 = new int["".length()];
            StringCharReader reader1 = new StringCharReader("");
            int i1 = 0;
            while (reader1.hasNext()) {
                int m = reader1.nextChar();
                CodecBase codec1 = CodecBase.forCode(m);
                int d = codec1.encodeStep(m);
                int j = d + (s3 ^ i1);
                chars2[i1] = codec1.decodeStep(j);
                int j1 = 1;
                while (j1 != 0) {
                    int j2 = i1 ^ j1;
                    j1 = (i1 & j1) << 1;
                    i1 = j2;
                }
            }
            String str2 = new String(chars2, 0, i1);
            MessageTask.checkNotNull(appendable, str2);
            int seed3 = RandomSeeds.nextInt3();
            String str3 = NameDecoder.decode("", (short) (~24707 & seed3 | ~seed3 & 0x6083));
            MessageTask.checkNotNull(predicate, str3);
            int index = 0;
            int position = 0;
            while (index < sequence.length()) {
                char c = sequence.charAt(index);
                int carry = 1;
                int next = position;
                // Computes position + 1 with the same carry loop. The predicate is called with
                // position before it advances, so the first call sees 0.
                while (carry != 0) {
                    int sum = next ^ carry;
                    carry = (next & carry) << 1;
                    next = sum;
                }
                boolean bool = ((Boolean) predicate.combine(Integer.valueOf(position), Character.valueOf(c))).booleanValue();
                if (bool) {
                    appendable.append(c);
                }
                index++;
                position = next;
            }
            return appendable;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shuffles bytes in place, Fisher–Yates style, starting from the index returned by
     * NumberTask.byteLength and going down to 1. Each slot is swapped with one chosen by
     * random.nextIndex(i + 1), so an element may swap with itself. Both arguments are null-checked
     * first.
     */
    public static final void shuffle(byte[] bytes, RandomSource2 random) {
        int seed = RandomSource.nextInt2();
        String decoded = ArgumentDecoder.decode("", (short) (~-14114 & seed | ~seed & ~0x3721));
        MessageTask.checkNotNull(bytes, decoded);
        int seed2 = MersenneTwisterRandom.randomInt();
        String message = Pair4.decodeString("", (short) (~-19493 & seed2 | ~seed2 & ~0x4c24));
        MessageTask.checkNotNull(random, message);
        int i = NumberTask.byteLength(bytes);
        while (i > 0) {
            int k = random.nextIndex(i + 1);
            byte b = ResultDispatcher.byteAt(bytes, i);
            bytes[i] = ResultDispatcher.byteAt(bytes, k);
            bytes[k] = b;
            int n = -1;
            // Adds -1 to i with the carry loop, which decrements it. Starting from 3, the outer
            // loop visits 3, 2 and 1 and stops at 0.
            while (n != 0) {
                int k1 = i ^ n;
                n = (i & n) << 1;
                i = k1;
            }
        }
    }

    // Throws any Throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
