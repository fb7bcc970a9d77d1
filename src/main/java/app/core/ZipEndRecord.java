/*
 * Reads a fixed sequence of int and long values from an EndianRandomAccessFile into final fields,
 * and also carries two static search helpers. Reading starts at the file's current position, so
 * the caller must place the file at the start of the record first.
 */
package app.core;

import java.io.IOException;

public class ZipEndRecord {
    public final long dataOffset;
    public final long extraSize;
    public final int flags;
    public final long entriesOnDisk;
    public final long totalEntries;
    public final long centralDirOffset;
    public final long centralDirSize;
    public final int diskNumber;
    public final int centralDirDisk;
    public final int commentSize;

    public ZipEndRecord(EndianRandomAccessFile endianRandomAccessFile) throws IOException {
        // The order of these reads defines the record layout, and changing it would shift every
        // later field. Any IOException from a read propagates out, and no object is created.
        this.diskNumber = endianRandomAccessFile.readInt();
        this.centralDirDisk = endianRandomAccessFile.readInt();
        this.entriesOnDisk = endianRandomAccessFile.readLong();
        this.totalEntries = endianRandomAccessFile.readLong();
        this.centralDirSize = endianRandomAccessFile.readLong();
        this.centralDirOffset = endianRandomAccessFile.readLong();
        this.commentSize = endianRandomAccessFile.readInt();
        this.flags = endianRandomAccessFile.readInt();
        this.dataOffset = endianRandomAccessFile.readLong();
        this.extraSize = endianRandomAccessFile.readLong();
    }

    public static final int indexOfIgnoreCase(CharSequence sequence, String other, int startIndex, boolean ignoreCase) {
        // Plain strings use String.indexOf unless case is ignored.
        return !ignoreCase && sequence instanceof String ? ((String) sequence).indexOf(other, startIndex)
                : TextSearch.indexOfRange(sequence, (CharSequence) other, startIndex, sequence.length(), ignoreCase, false, 16, null);
    }

    public static final int indexOfShort(short[] values, short value) {
        // The search itself is done entirely by ShortArraySearch.search.
        return ShortArraySearch.search(values, value);
    }
}
