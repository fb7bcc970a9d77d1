/*
 * Opens a binary archive file, reads its header, then reads a table of entries that starts at the
 * position held in the header's checksum field, and loads selected entries into memory. The entry
 * at the header's depth index holds the name strings. Each entry's kind code decides whether its
 * bytes become the primary record list, the secondary record list or the alternate string table.
 * Record lookups search the primary list and then the secondary one, resolving names through the
 * alternate strings, so they find nothing unless the constructor loaded both an index and that
 * table. The file handle stays open until close.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ArchiveReader implements AutoCloseable
{
    public final EndianRandomAccessFile input;
    public final HeaderRecord header;
    public final String path;
    /**
     * Entries are kept in file order: header.height of them are read, and lookups by index such as
     * header.depth rely on that order.
     */
    public final List<ZipEndRecord> entries = new ArrayList<>();
    public ByteReader2 strings;
    public RecordList primaryIndex;
    public RecordList secondaryIndex;
    public ByteReader2 altStrings;
    
    public ArchiveReader(final String path) throws IOException {
        this.path = path;
        this.input = new EndianRandomAccessFile(new File(path));
        this.header = new HeaderRecord(this.input);
        // The entry table starts at the offset in the header's checksum field and holds
        // header.height records read back to back from there.
        this.input.seek(this.header.checksum);
        for (int i = 0; i < this.header.height; ++i) {
            this.entries.add(new ZipEndRecord(this.input));
        }
        // The strings table must be loaded before the loop below, because STRINGS entries are
        // matched by names read from it.
        final ZipEndRecord stringsEntry = this.entries.get(this.header.depth);
        this.strings = new ByteReader2(this.readEntryBytes(stringsEntry));
        for (final ZipEndRecord e : this.entries) {
            switch (EntryKind.forCode(e.centralDirDisk)) {
                case PRIMARY: {
                    final byte[] data = this.readEntryBytes(e);
                    // The record count is the entry's byte length divided by the per-record size
                    // in extraSize; for example, 96 bytes with 24-byte records gives 4.
                    final int numRecords = (int)(e.centralDirOffset / e.extraSize);
                    // Long width and byte order are taken from the file so the records decode in
                    // its layout; a later PRIMARY entry would replace this list.
                    this.primaryIndex = new RecordList(data, numRecords, this.input.isWideLongs(), this.input.isSwapBytes());
                    break;
                }
                case SECONDARY: {
                    final byte[] data = this.readEntryBytes(e);
                    final int numRecords = (int)(e.centralDirOffset / e.extraSize);
                    this.secondaryIndex = new RecordList(data, numRecords, this.input.isWideLongs(), this.input.isSwapBytes());
                    break;
                }
                case STRINGS: {
                    // The entry's own name is read from the strings table at its diskNumber offset
                    // and compared below with a name built from the cursor.
                    final String namea = this.strings.readCString(e.diskNumber);
                    final int mask = ~1921129713 & 0x728273f9 | ~1921151993 & 0x72821cf1;
                    final int entrySeed = EntryKey.get();
                    final int nameSeed = NameKey.get();
                    // (a | b) & (~a | ~b) equals a ^ b, so key is the name seed XOR mask,
                    // truncated to 16 bits.
                    final short key = (short)((nameSeed | mask) & (~nameSeed | ~mask));
                    final short offset = (short)(NameKey.get() ^ (~-906560106 & entrySeed | ~entrySeed & 0xc9f6fd96));
                    final int[] codes = new int["".length()];
                    final StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        final int c = cursor.next();
                        final CharCodec codec = CharCodec.of(c);
                        // Each code point is lowered by key + n, since (key & n) + (key | n)
                        // equals key + n, and then by offset.
                        codes[n] = codec.fromCode(codec.toCode(c) - ((key & n) + (key | n)) - offset);
                        // (n & 1) + (n | 1) equals n + 1, so n serves as both the write index and
                        // the final length.
                        n = (n & 1) + (n | 1);
                    }
                    final String nameb = new String(codes, 0, n);
                    // Only an entry whose name matches becomes altStrings; without such an entry,
                    // every record lookup returns null.
                    if (namea.equals(nameb)) {
                        final byte[] data = this.readEntryBytes(e);
                        this.altStrings = new ByteReader2(data);
                        break;
                    }
                    break;
                }
            }
        }
    }
    
    /**
     * Scans the list linearly and returns the first record whose name, read from altStrings at its
     * version offset, equals name. It returns null when the list or altStrings was not loaded, or
     * when nothing matches.
     */
    private ChunkHeader findRecordIn(final String name, final RecordList recordList) throws IOException {
        if (recordList == null || this.altStrings == null) {
            return null;
        }
        for (final ChunkHeader rec : recordList.items) {
            final String recName = this.altStrings.readCString(rec.version);
            if (recName != null && recName.equals(name)) {
                return rec;
            }
        }
        return null;
    }
    
    /**
     * Checks both arguments against null, then adds the numeric value of values.extractKey for
     * each index in order; an empty array yields 0.0, and a result that is not a Number fails the
     * cast.
     */
    public static final double sumValuesAt(final int[] indices, final KeyExtractor values) {
        final int seed = SumKey.get();
        MessageTask.checkNotNull(indices, KeyedText.decode("", (short)((seed | 0xffff8f2c) & (~seed | ~-28884))));
        final int fieldSeed = SumKey.get();
        final short key = (short)(~-5294 & fieldSeed | ~fieldSeed & ~0x14ad);
        final int[] codes = new int["".length()];
        final StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            final int c = cursor.next();
            final CharCodec codec = CharCodec.of(c);
            final int code = codec.toCode(c);
            // The XOR and shifted-carry loop performs ordinary addition, so sum ends as key + key
            // and each code point is lowered by 2*key + n.
            int sum = key + key;
            int carry = key;
            while (carry != 0) {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[n] = codec.fromCode(code - (sum + n));
            int increment = 1;
            while (increment != 0) {
                final int partial = n ^ increment;
                increment = (n & increment) << 1;
                n = partial;
            }
        }
        MessageTask.checkNotNull(values, new String(codes, 0, n));
        double total = 0.0;
        for (final int index : indices) {
            total += ((Number)values.extractKey(index)).doubleValue();
        }
        return total;
    }
    
    /**
     * The primary index wins; the secondary one is searched only when the primary has no match.
     */
    private ChunkHeader findRecord(final String name) throws IOException {
        final ChunkHeader r = this.findRecordIn(name, this.primaryIndex);
        if (r != null) {
            return r;
        }
        return this.findRecordIn(name, this.secondaryIndex);
    }
    
    @Override
    public void close() {
        // Any IOException while closing is dropped, so close never throws.
        try {
            this.input.close();
        }
        catch (IOException ex) {}
    }
    
    public boolean isLittleEndian() {
        return this.input.isSwapBytes();
    }
    
    public byte[] readEntryBytes(final ZipEndRecord entry) throws IOException {
        // centralDirOffset is used as the entry's byte length and centralDirSize as its file
        // position; the length is cast to int before the array is allocated.
        final byte[] data = new byte[(int)entry.centralDirOffset];
        this.input.seek(entry.centralDirSize);
        // A single read that returns a count other than the length, including at end of file,
        // raises IOException instead of returning a partly filled array.
        if (this.input.read(data) != entry.centralDirOffset) {
            final int mask = (0x17f4528e | 0x35a6aec7) & (~401887886 | ~900116167);
            throw new IOException(ErrorText.decode("",
                    (short)(RuntimeKey.get() ^ (mask | 0x22528f69) & (~mask | ~575836009))));
        }
        return data;
    }
    
    public int getOffsetWidth() {
        // Narrow files use four bytes; for wide files the width is a runtime key XOR a constant,
        // using the same (a | b) & (~a | ~b) identity.
        if (this.input.isWideLongs()) {
            final int seed = CipherKey.get();
            return (seed | 0xa2271ca) & (~seed | ~170029514);
        }
        return 4;
    }
    
    public long getValueOffset(final String name) throws IOException {
        final ChunkHeader cr = this.findRecord(name);
        // A missing name yields 0, which callers cannot tell apart from a record at offset 0.
        if (cr == null) {
            return 0L;
        }
        return cr.offset;
    }
    
    public boolean is64Bit() {
        return this.input.isWideLongs();
    }
    
    public ZipEndRecord getEntry(final String name) throws IOException {
        // Returns the first entry whose name in the strings table equals name, or null; entries
        // are checked in file order.
        for (final ZipEndRecord e : this.entries) {
            final String cstrName = this.strings.readCString(e.diskNumber);
            if (cstrName != null && cstrName.equals(name)) {
                return e;
            }
        }
        return null;
    }
}
