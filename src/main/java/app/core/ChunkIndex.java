/*
 * Reads a start and end offset from a byte array and derives how many fixed-size chunks lie
 * between them. It also holds a static helper that sums long values that a selector returns for
 * each int key.
 */
package app.core;

import java.io.IOException;

public class ChunkIndex {

    public final int count;

    public final long firstOffset;

    public final long lastOffset;

    public final int chunkSize;

    /**
     * The two offsets are read in order through ByteReader using the given byte order and lossy
     * flag.
     */
    public ChunkIndex(byte[] data, int chunkSize, boolean bigEndian, boolean isLossy) throws IOException {
        ByteReader bs = new ByteReader(data, bigEndian, isLossy);
        this.chunkSize = chunkSize;
        firstOffset = bs.readLong();
        lastOffset = bs.readLong();
        // Integer division truncates: with first 100, last 1124 and chunk size 256, count is 1024
        // / 256 = 4. A chunk size of zero throws ArithmeticException, and last below first gives a
        // negative count.
        count = (int) ((lastOffset - firstOffset) / chunkSize);
    }

    public static final long foldLongs(int[] keys, KeyExtractor selector) {
        short key = (short) (SeedGenerator.getSeed() ^ 0x743a);
        int seed = SeedGenerator.getSeed();
        Intrinsics.checkNotNullParameter(keys, NameCipher.decode("", key, (short) (seed ^ 31472)));
        short key1 = (short) (RandomSeeds.nextInt3() ^ 0x50fa);
        int seed1 = RandomSeeds.nextInt3();
        short key2 = (short) (seed1 ^ 21578);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int position = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codes[position] = codec.encode(codec.decode(codePoint) - (key1 + position) + key2);
            position++;
        }
        Intrinsics.checkNotNullParameter(selector, new String(codes, 0, position));

        // Sums the long values that the selector returns for each key
        long sum = LongBoxer.of(0L);

        // An empty keys array returns the starting value unchanged; long addition wraps silently
        // on overflow.
        for (int index = 0; index < keys.length; ++index) {
            sum += ((LongBoxer) selector.extractKey(keys[index])).value();
        }

        return sum;
    }

}
