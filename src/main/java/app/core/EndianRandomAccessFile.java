package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Implements a RandomAccessFile-like class, but allows for more control of
 * the endianess of the file.
 */
public class EndianRandomAccessFile extends BufferedRandomAccessFile {

    public boolean swapBytes = false;
    public boolean wideLongs = false;

    private int swapInt(int s) {
        int ret = swapShort((short) s) << 16;
        short low = swapShort((short) (s >>> 16));
        // mask for the lower half, derived from a runtime key
        int mask = KeyProvider.get() ^ (0x7db3810d ^ 0xea66f5f3);
        ret |= low & mask;
        return ret;
    }

    public static final int indexOfMatch(double[] d, KeyExtractor predicate) {
        MessageTask.checkNotNull(d, ToggleState.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffaf94)));
        MessageTask.checkNotNull(predicate, BlockingFuture.decodeString("", (short) (IntSource.next() ^ 0xffffe142)));
        int length = d.length;

        for(int i = 0; i < length; ++i) {
            if ((boolean)predicate.extractKey(d[i])) {
                return i;
            }
        }

        return -1;
    }

    private short swapShort(short s) {
        int b1 = s & 0xFF;
        int b2 = (s >>> 8) & 0xFF;
        return (short) ( (b1 << 8) & 0xFF00 | (b2 << 0) & 0xFF);
    }

    private long swapLong(long s) {
        long ret = swapInt((int) s);
        // shift distance and upper-half mask are derived from runtime keys
        int shift = RandomSource.nextInt2() ^ 0xc9f68e01;
        long high = swapInt((int) (s >>> shift));
        long mask = LongKeyProvider.get() ^ (0x20ec383988bac95L ^ 0xd589f477661df12bL);
        ret <<= shift;
        ret |= high & mask;
        return ret;
    }

    /**
     * Creates a file for reading from the given File.
     *
     * @param file the file object
     * @throws FileNotFoundException
     */
    public EndianRandomAccessFile(File file) throws FileNotFoundException {
        super(file);
    }

    /**
     * Creates a file for reading from the given File.
     *
     * @param file the file object
     * @param mode passed on to the superclass
     * @throws FileNotFoundException
     */
    public EndianRandomAccessFile(File file, int mode) throws FileNotFoundException {
        super(file, mode);
    }

    /**
     * Convenience function to read a single byte from the file
     *
     * @return The byte read, as a byte
     * @throws java.io.IOException
     */
    public byte readByte() throws IOException {
        return (byte) read();
    }

    /**
     * Convenience function to read a series of bytes from the file
     *
     * @param len The number of bytes to read
     * @return The bytes read.
     * @throws java.io.IOException
     */
    public byte[] readBytes(final int len) throws IOException {
        final byte[] b = new byte[len];
        final int read = read(b);
        if (read != len) {
            StringBuilder builder = new StringBuilder();
            int seed = SeedState.getSeedIndex();
            short key = (short) (SeedState.getSeedIndex() ^ (seed ^ 0xa221ba8));
            // decode the first part of the message
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                GlyphShifter shifter = GlyphShifter.of(codePoint);
                chars[count] = shifter.fromValue(shifter.toValue(codePoint) - (key + key + count));
                count++;
            }
            builder.append(new String(chars, 0, count)).append(len);
            int mask = 0x4d76a03b ^ 0x639e3ab6 ^ 0x2ee88adb;
            builder.append(ResourceStrings.decodeText("", (short) (SeedState.getSeedIndex() ^ mask))).append(read);
            throw new IOException(builder.toString());
        }
        return b;
    }

    /**
     * Convenience function to read a 32-bit integer from the file
     *
     * @return The Integer read, as an int.
     * @throws java.io.IOException
     */
    public int readInt() throws IOException {
        int ret = 0;
        ret |= read() << 0;
        ret |= read() << 8;
        ret |= read() << 16;
        ret |= read() << 24;
        if (swapBytes) {
            ret = swapInt(ret);
        }
        return ret;
    }

    /**
     * Convenience function to read a 16-bit short from the file
     *
     * @return The Short read, as a short.
     * @throws java.io.IOException
     */
    public short readShort() throws IOException {
        int ret = 0;
        ret |= read() << 0;
        ret |= read() << 8;
        short r = (short) ret;
        if (swapBytes) {
            return swapShort(r);
        } else {
            return r;
        }
    }

    /**
     * Convenience function to read a 64-bit long from the file. Note that this
     * is different depending on how wideLongs is set
     *
     * @throws java.io.IOException
     */
    public long readLong() throws IOException {
        if (wideLongs) {
            return readRawLong();
        } else {
            return (readInt()) & 0xFFFFFFFFL;
        }
    }

    /**
     * Read a 64bit long value from the file, assumes the file is composed of
     * two 32bit values. When swapBytes is true, the two parts will be swapped
     * AND each part will be reverse-swapped
     *
     * @return The 64bit long read.
     * @throws java.io.IOException
     */
    public long readRawLong() throws IOException {
        int upper = 0;
        int lower = 0;
        long ret = 0;

        lower |= (read() << 0);
        lower |= (read() << 8);
        lower |= (read() << 16);
        lower |= (read() << 24);

        upper |= (read() << 0);
        upper |= (read() << 8);
        upper |= (read() << 16);
        upper |= (read() << 24);

        // mask for the lower half, derived from a runtime key
        long mask = SeedState.getSeedLong() ^ (0x2eb4170d201b2aadL ^ 0xa44ffb96d5c6a490L);
        ret = (long) upper << 32 | lower & mask;
        if (swapBytes) {
            //when swapping, as well as reversing the upper/lower as well as the upper/lower bytes
            ret = swapLong(ret);
        }
        return ret;
    }

    public static final short shiftShort(short s, int bits) {
        int shift = bits & 15;
        int left = s << shift;
        int right = (s & 65535) >>> 16 - shift;
        return ShortConverter.toShort((short) (right | left));
    }

    /**
     * Returns the value of the swapBytes setting.
     *
     * @return boolean The swap bytes setting. True means swap bytes, false means
     * don't swap bytes
     */
    public boolean isSwapBytes() {
        return swapBytes;
    }

    /**
     * Returns the value of the wideLongs setting.
     *
     * @return boolean The wideLongs setting. True means work in mode with
     * 64bit(true) longs
     */
    public boolean isWideLongs() {
        return wideLongs;
    }

    /**
     * Set the ByteOrder for this file.
     *
     * @param swapBytes If true, change to Little Endian mode
     */
    public void setSwapBytes(boolean swapBytes) {
        this.swapBytes = swapBytes;
    }

    /**
     * Set the wideLongs mode for this file.
     *
     * @param wideLongs If true, change to wide mode
     */
    public void setWideLongs(boolean wideLongs) {
        this.wideLongs = wideLongs;
    }
}
