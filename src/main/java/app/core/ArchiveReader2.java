/*
 * Searches a binary file for any of several byte keys, looking only inside selected sections.
 * searchFile opens the file through a buffered random-access reader and stores it in the shared
 * file field. It checks a four-byte magic, then reads two flag bytes that set reversed (pointer
 * width) and bigEndian (byte order). Every multi-byte read helper depends on those two flags, so
 * they must be set before any such read. The method then walks a fixed header layout to the
 * section table, collects qualifying sections in offset order and passes each one to
 * CollectionUtils3.readEntry, returning the first result that is not the not-found value.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ArchiveReader2 {
    /**
     * Set only while searchFile runs and nulled in its finally block; every read helper
     * dereferences it, so they work only during a search.
     */
    public RandomAccessFile file;
    /**
     * RandomAccessFile reads big-endian, so when this is false each value read is byte-swapped
     * before use.
     */
    public boolean bigEndian;
    /**
     * Selects the pointer width in readPointer: true reads eight bytes, false reads four.
     */
    public boolean reversed;

    /**
     * Callers discard the returned bytes; it is used only to step over fixed-width header fields.
     */
    private byte[] readBytes(int count) throws IOException {
        byte[] buffer = new byte[count];
        this.file.read(buffer);
        return buffer;
    }

    private short swapShort(short value) {
        // Because -1 - x equals ~x, this reduces to (value << 8) | ((value >>> 8) & 0xff) cut to
        // 16 bits, which swaps the two bytes: 0x1234 becomes 0x3412, and 0xFF80 becomes 0x80FF.
        return (short) (-1 - (-1 - (value << 8) & -1 - (value >>> 8 & 0xff)));
    }

    private int readInt() throws IOException {
        int value = this.file.readInt();
        return !this.bigEndian ? this.swapInt(value) : value;
    }

    public static final Integer firstOrNull(int[] values) {
        // Decodes the parameter name used in the null check.
        int seed = SeedSequence.nextInt();
        short key = (short) ((seed | 0xffffd91b) & (~seed | ~-9957));
        short offset = (short) (SeedSequence.nextInt() ^ 0xffffc77b);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            // (key & index) + (key | index) equals key + index, so each code point is shifted back
            // by key, its position and offset.
            chars[index] = codec.decodeStep(codec.encodeStep(code) - ((key & index) + (key | index)) - offset);
            // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) = a + b for
            // any ints.
            index = (index & 1) + (index | 1);
        }
        Intrinsics.checkParameterIsNotNull(values, new String(chars, 0, index));
        // Returns null for an empty array, otherwise the first element boxed; {7, 9} yields 7.
        return (values.length == 0 ? 1 : 0) != 0 ? null : Integer.valueOf(values[0]);
    }

    // Reads the four-byte header and compares it with the expected magic.
    private boolean checkMagic() throws IOException {
        int lengthMask = ~357930950 & 0x210560f | ~34625039 & 0x155597c6;
        // (a | b) & (~a | ~b) is a ^ b, so the header length is lengthMask XOR the constant.
        int length = (lengthMask | 0x1745c1cd) & (~lengthMask | ~390447565);
        byte[] header = new byte[length];
        int read = this.file.read(header);
        boolean matches = false;
        // A short read, meaning the file is smaller than the header, returns false before any byte
        // is compared.
        if (read == length) {
            if (header[0] == (~1865075819 & 0x6f2acc14 | ~1865075732 & 0x6f2acc6b)) {
                byte second = header[1];
                int secondMask = ~40657984 & 0x61d2771e | ~1641183006 & 0x26c6440;
                if (second == (~1673401115 & secondMask | ~secondMask & 0x63be131b)
                        && header[0x7e6b0809 ^ 0x7e6b080b] == ((0x48396519 | 0x48396555) & (~1211720985 | ~1211721045))) {
                    // The index and the expected value of the last checked byte come from
                    // SaltSequence and MaskSequence draws, so the check depends on the state of
                    // those sequences.
                    int indexSeed = SaltSequence.nextInt();
                    byte fourth = header[(indexSeed | 0xba5b6e3) & (~indexSeed | ~195409635)];
                    int magicSeed = MaskSequence.nextInt();
                    if (fourth == ((magicSeed | 0x97942c46) & (~magicSeed | ~-1751897018))) {
                        matches = true;
                    }
                }
            }
            return matches;
        }
        return false;
    }

    private long readLong() throws IOException {
        long value = this.file.readLong();
        return !this.bigEndian ? this.swapLong(value) : value;
    }

    private long readPointer() throws IOException {
        return this.reversed ? this.readLong() : (long) this.readInt();
    }

    // Reverses the byte order of a 32-bit value.
    private int swapInt(int value) {
        // The swapped low half moves to the top; the swapped high half becomes the bottom. For
        // example, 0x11223344 gives 0x44330000 and 0x2211, which combine to 0x44332211.
        int high = this.swapShort((short) value) << 16;
        short low = this.swapShort((short) (value >>> 16));
        int mask = 0x545ac7b9 ^ 0x1a25f8cf;
        // -1 - (~low | ~m) equals low & m, so the sign-extended short is masked before the halves
        // are joined.
        int lowBits = -1 - (-1 - low | -1 - (~1316995209 & mask | ~mask & 0x4e7fc089));
        // high + lowBits - (high & lowBits) equals high | lowBits.
        return high + lowBits - (high & lowBits);
    }

    private short readShort() throws IOException {
        short value = this.file.readShort();
        return !this.bigEndian ? this.swapShort(value) : value;
    }

    // Reverses the byte order of a 64-bit value.
    private long swapLong(long value) {
        long swappedLow = this.swapInt((int) value);
        int shift = 0x448cfb57 ^ 0x448cfb77;
        long high = swappedLow << shift;
        // As in swapInt, -1L - (~x | ~m) equals x & m, and the final sum minus the AND is a
        // bitwise OR of the two halves.
        long lowBits = -1L - (-1L - this.swapInt((int) (value >>> shift))
                | -1L - ((0x6879f6aa88cae909L | 0x97860955773516f6L) & (~7528319464426367241L | ~-7528319464426367242L)));
        return high + lowBits - (high & lowBits);
    }

    public int searchFile(File path, ByteArrayKey[] keys) {
        // try-with-resources closes the reader, and the finally clears the field even on the early
        // -1 returns.
        try (BufferedRandomAccessFile input = new BufferedRandomAccessFile(path)) {
            this.file = input;
            if (!this.checkMagic()) {
                return -1;
            }

            int wideRead = this.file.read();
            int markerMask = 0x23b88c2d ^ 0x5a670611;
            int marker = (markerMask | 0x79df8a3e) & (~markerMask | ~2044693054);
            // Both flags compare against the same marker value; any other byte means four-byte
            // pointers or swapped byte order.
            this.reversed = wideRead == marker;
            this.bigEndian = this.file.read() == marker;
            // A third flag byte other than 1 rejects the file.
            if (this.file.read() != 1) {
                return -1;
            }

            this.file.read();
            this.readBytes(0x25664ca6 ^ 0x36f469c3 ^ 0x1392256d);
            this.readShort();
            this.readShort();
            this.readBytes((0x10fda6c1 | 0x10fda6c5) & (~285058753 | ~285058757));
            this.readPointer();
            this.readPointer();
            // Only the section-table offset is kept from these header fields; it is read with
            // readPointer, so its width follows reversed.
            long sectionTableOffset = this.readPointer();
            this.readInt();
            this.readShort();
            this.readShort();
            this.readShort();
            this.readShort();
            short sectionCount = this.readShort();
            short nameTableIndex = this.readShort();
            this.file.seek(sectionTableOffset);
            // A TreeMap orders sections by offset, so they are scanned in file order; a duplicate
            // offset keeps the later size.
            Map<Long, Long> sections = new TreeMap<>();

            // Every field of each entry is read, even when the entry is not kept, so the pointer
            // lands on the next entry; a zero or negative sectionCount reads none.
            for (int index = 0; index < sectionCount; ++index) {
                this.readInt();
                int type = this.readInt();
                this.readPointer();
                this.readPointer();
                long offset = this.readPointer();
                long size = this.readPointer();
                this.readInt();
                this.readInt();
                this.readPointer();
                this.readPointer();
                int typeMask = (0x5b71d626 | 0xe1eb03d) & (~1534187046 | ~236892221);
                // Only sections of one type are kept, and the entry at nameTableIndex is excluded.
                if (type == (~1433363992 & typeMask | ~typeMask & 0x556f6618) && index != nameTableIndex) {
                    sections.put(offset, size);
                }
            }

            // The patterns are built once and reused for every section.
            int[][] patterns = OffsetBasedStrategy.runLengths(keys);
            Iterator<Map.Entry<Long, Long>> iterator = sections.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<Long, Long> entry = iterator.next();
                // The position is saved and restored around readEntry so the section loop resumes
                // from a known pointer.
                long position = this.file.getFilePointer();
                this.file.seek(entry.getKey());
                int result = CollectionUtils3.readEntry(this.file, keys, patterns, entry.getValue());
                int notFoundMask = 0x3f06153a ^ 0x4c7abd4f;
                // Any result other than the not-found value ends the search immediately.
                if (result != (~-1937549430 & notFoundMask | ~notFoundMask & 0x8c83578a)) {
                    return result;
                }
                this.file.seek(position);
            }
        } catch (Throwable e) {
            // Unreadable or malformed files count as not found.
        } finally {
            this.file = null;
        }
        int mask = ~892811980 & 0x5e155c5f | ~1578458207 & 0x35373acc;
        return (mask | 0x94dd996c) & (~mask | ~-1797416596);
    }
}
