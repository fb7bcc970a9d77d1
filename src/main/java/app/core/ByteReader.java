/*
 * Reads little-endian shorts, ints and longs from an in-memory byte array. When scrambled is set,
 * each value is passed through a byte-reversal step. readLong reads eight bytes through
 * readWideLong when wide is set; otherwise it reads four bytes through readInt and widens them as
 * unsigned. The static toTypedList helper null-checks its arguments and filters an array down to
 * the elements of a given class through ArrayFilters.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ByteReader extends ByteArrayInputStream {

    public static int SECOND_STEP = 2;
    public static int FIRST_STEP = 1;
    public static long SEED = 3880992722410194083L;
    public static int THIRD_STEP = 3;
    public static int spareCounter;
    public boolean scrambled = false;
    public boolean wide = false;

    public ByteReader(byte[] data, boolean wide, boolean scrambled) {
        super(data);
        this.wide = wide;
        this.scrambled = scrambled;
    }

    // Reverses the byte order of the value.
    private int unscrambleInt(int scrambledValue) {
        // The bytes of each half are swapped and the halves change places, so all four bytes are
        // reversed: 0x11223344 becomes 0x44332211.
        int lowerHalf = unscrambleShort((short) scrambledValue);
        int upperHalf = unscrambleShort((short) (scrambledValue >>> 16));

        return (lowerHalf << 16) | (upperHalf & 0xFFFF);
    }

    private short unscrambleShort(short scrambledValue) {
        // The low byte of value << 8 is zero, so the subtracted term is always zero and this works
        // out to (value << 8) | high byte, cut to 16 bits. For example, 0x3344 becomes 0x4433.
        int swappedValue = (scrambledValue << 8) + ((scrambledValue >>> 8) & 0xFF) - ((scrambledValue << 8) & ((scrambledValue >>> 8) & 0xFF));
        return (short) swappedValue;
    }

    private long unscrambleLong(long scrambledValue) {
        long lowerHalf = unscrambleInt((int) scrambledValue);
        long upperHalf = unscrambleInt((int) (scrambledValue >>> 32));
        long mask = MixSeed.longSeed() ^ 0xD2FA6A77686BD3FFL;

        return (lowerHalf << 32) | (upperHalf & mask);
    }

    public static final List toTypedList(Object[] $this$toTypedList, Class input) {
        NullChecks.checkParameter($this$toTypedList, NameDecoder.decode("", (short) (ArraySeed.intSeed() ^ 0x6C2C)));
        int inputSeed = CheckSeed.intSeed();
        NullChecks.checkParameter(input, LabelDecoder.decode("", (short) ~(inputSeed ^ 0x21A)));
        return (List) ArrayFilters.filterIsInstanceTo($this$toTypedList, new ArrayList(), input);
    }

    public long readLong() throws IOException {
        if (wide) {
            return readWideLong();
        } else {
            long value = readInt();
            // The mask treats the four bytes as unsigned, so an int of -1 is read as 4294967295.
            return value & 0xFFFFFFFFL;
        }
    }

    public long readWideLong() throws IOException {
        // Bytes are combined least significant first. Past the end, read() returns -1, which sets
        // every bit of the combined value.
        int low = read() | (read() << 8) | (read() << 16) | (read() << 24);
        int high = read() | (read() << 8) | (read() << 16) | (read() << 24);
        long result = ((long) high << (ShiftSeed.intSeed() ^ 0xBA5B6C0))
                | (low & (RuntimeSeed.longSeed() ^ 0x9D934E768360FE1DL));
        if (scrambled) {
            return unscrambleLong(result);
        } else {
            return result;
        }
    }

    public byte readByte() throws IOException {
        // At end of stream, -1 becomes (byte) -1, the same as a 0xFF byte.
        return (byte) read();
    }

    public short readShort() throws IOException {
        // Two bytes, low first: 0x34 then 0x12 give 0x1234.
        short result = (short) (read() | (read() << 8));
        if (scrambled) {
            return unscrambleShort(result);
        } else {
            return result;
        }
    }

    public boolean isWide() {
        return wide;
    }

    public int readInt() throws IOException {
        int result = read() | (read() << 8) | (read() << 16) | (read() << 24);
        if (scrambled) {
            return unscrambleInt(result);
        } else {
            return result;
        }
    }

    public static byte at(byte[] bytes, int index) {
        return bytes[index];
    }
}
