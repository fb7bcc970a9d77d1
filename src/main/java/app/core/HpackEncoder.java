/*
 * Encodes lists of header fields into HPACK header blocks written to output, keeping a dynamic
 * table that mirrors what the decoder holds. encode first emits any pending table-size update,
 * then for each header looks for a full static match, a full dynamic match or a name-only match,
 * and writes an indexed field, a literal with indexing or a literal without indexing. Literals
 * written with indexing also go into the table through addEntry, which evicts the oldest entries
 * to stay within currentTableSize. setMaxTableSize changes the limit between blocks: it evicts at
 * once, and the next encode call announces the change. sumKeys and upperCaseOf are standalone
 * static helpers that share no state with the encoder.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class HpackEncoder {
    private static final int NOT_FOUND = -1;
    public final Buffer4 output;
    public final boolean useHuffman;
    /**
     * Last value passed in, stored uncapped; currentTableSize is the limit actually enforced, and
     * setMaxTableSize caps it at 16384.
     */
    public int maxTableSize;
    public int currentTableSize;
    /**
     * Entries fill the array from the end toward the front: the newest is at tableHead + 1, the
     * oldest in the last slot, and slots 0..tableHead are free.
     */
    public HeaderEntry[] dynamicTable = new HeaderEntry[8];
    public int tableHead = dynamicTable.length - 1;
    public int entryCount = 0;
    /**
     * Sum of HeaderEntry.size over live entries, kept at or below currentTableSize by addEntry and
     * setMaxTableSize.
     */
    public int tableBytes = 0;
    public boolean tableSizeChanged;
    /**
     * Integer.MAX_VALUE means no shrink has been recorded since the last size update was written.
     */
    public int minTableSizeSeen = Integer.MAX_VALUE;

    public HpackEncoder(int maxTableSize, boolean useHuffman, Buffer4 output) {
        this.maxTableSize = maxTableSize;
        this.currentTableSize = maxTableSize;
        this.useHuffman = useHuffman;
        this.output = output;
    }

    public HpackEncoder(Buffer4 output) {
        // Defaults to a 4096-byte table with Huffman coding on.
        this(4096, true, output);
    }

    public void encode(List<HeaderEntry> headers) throws IOException {
        // Size updates use a 5-bit prefix with pattern 001. If the limit dropped and then rose
        // between blocks, the smallest size goes first so the decoder evicts the same entries. For
        // example, 4096 to 0 to 2048 writes 0 and then 2048.
        if (tableSizeChanged) {
            if (minTableSizeSeen < currentTableSize) {
                encodeInteger(minTableSizeSeen, 31, 32);
            }
            tableSizeChanged = false;
            minTableSizeSeen = Integer.MAX_VALUE;
            encodeInteger(currentTableSize, 31, 32);
        }
        for (int si = 0, headersSize = headers.size(); si < headersSize; si++) {
            HeaderEntry header = headers.get(si);
            // Lookups and new literal names use the lowercased name, while addEntry stores the
            // header as given.
            Boundary name = header.name.lowerCase();
            Boundary value = header.value;
            int staticIndex = NOT_FOUND;
            int nameIndex = NOT_FOUND;
            Integer staticNameIndex = StaticTable.indexes.get(name);
            if (staticNameIndex != null) {
                // The map holds zero-based positions, and HPACK indexes are one-based.
                nameIndex = staticNameIndex + 1;
                // Only indexes 2 through 7 get a value comparison, against this entry and the next
                // one. For example, nameIndex 4 checks entries[3] and entries[4] and yields 4 or
                // 5.
                if (nameIndex > 1 && nameIndex < 8) {
                    if (Closer.sameBoundary(StaticTable.entries[nameIndex - 1].value, value)) {
                        staticIndex = nameIndex;
                    } else if (Closer.sameBoundary(StaticTable.entries[nameIndex].value, value)) {
                        staticIndex = nameIndex + 1;
                    }
                }
            }
            int dynamicIndex = NOT_FOUND;
            if (staticIndex == NOT_FOUND) {
                // Scans from newest to oldest, so the newest entry gets dynamic index 1. For
                // example, with tableHead 5 a match at slot 7 gives dynamicIndex 2 and wire index
                // entries.length + 2.
                for (int i = tableHead + 1, length = dynamicTable.length; i < length; i++) {
                    if (!Closer.sameBoundary(dynamicTable[i].name, name)) {
                        continue;
                    }
                    if (Closer.sameBoundary(dynamicTable[i].value, value)) {
                        dynamicIndex = i - tableHead;
                        staticIndex = StaticTable.entries.length + dynamicIndex;
                        break;
                    } else if (nameIndex == NOT_FOUND) {
                        nameIndex = StaticTable.entries.length + (i - tableHead);
                    }
                }
            }
            if (staticIndex != NOT_FOUND) {
                encodeInteger(staticIndex, 127, 128);
            } else if (nameIndex == NOT_FOUND) {
                // 64 marks a literal with incremental indexing and a new name (index 0 in the
                // 6-bit prefix); the name string follows, then the value string.
                output.writeByte(64);
                encodeString(name);
                encodeString(value);
                addEntry(header);
            } else if (name.startsWith(HeaderEntry.PSEUDO_PREFIX) && !HeaderEntry.INDEXED_PSEUDO_NAME.equals(name)) {
                // Pseudo headers other than the indexed one are written without indexing.
                encodeInteger(nameIndex, 15, 0);
                encodeString(value);
            } else {
                // A literal with indexing that reuses a name: 6-bit prefix with pattern 01.
                encodeInteger(nameIndex, 63, 64);
                encodeString(value);
                addEntry(header);
            }
        }
    }

    public void setMaxTableSize(int maxTableSize) {
        this.maxTableSize = maxTableSize;
        int effectiveSize = Math.min(maxTableSize, 16384);
        if (this.currentTableSize == effectiveSize) {
            return;
        }
        // Only shrinks are remembered, because the decoder must evict at the smallest size before
        // growing again.
        if (effectiveSize < currentTableSize) {
            minTableSizeSeen = Math.min(minTableSizeSeen, effectiveSize);
        }
        tableSizeChanged = true;
        currentTableSize = effectiveSize;
        if (currentTableSize < tableBytes) {
            // A zero limit empties the table without walking the entries.
            if (currentTableSize == 0) {
                clear();
            } else {
                evictEntries(tableBytes - currentTableSize);
            }
        }
    }

    /**
     * HPACK integer: prefixMask is all ones over the prefix width, and bits holds the fixed high
     * bits. With mask 31 and bits 32, value 10 writes 42, and value 130 writes 63 then 99. A value
     * equal to the mask still takes the long form and ends with a 0 byte.
     */
    public void encodeInteger(int value, int prefixMask, int bits) {
        if (value < prefixMask) {
            output.writeByte(value | bits);
            return;
        }
        output.writeByte(bits | prefixMask);
        value -= prefixMask;
        // Writes 7 bits per byte, lowest group first, with 128 as the continuation flag.
        while (value >= 128) {
            output.writeByte((value & 127) | 128);
            value >>>= 7;
        }
        output.writeByte(value);
    }

    public void encodeString(Boundary string) throws IOException {
        if (useHuffman) {
            HuffmanTable.ensureInitialized();
            long encodedLength = 0L;
            for (int x = 0; x < string.length(); x++) {
                int i = string.byteAt(x) & 0xFF;
                encodedLength += HuffmanTable.lengths[i];
            }
            // Rounds the bit count up to whole bytes; for example, 13 bits gives 2.
            int huffmanLength = (int) ((encodedLength + 7) >> 3);
            // Huffman coding is used only when it is shorter than the raw bytes.
            if (huffmanLength < string.encodedSize()) {
                Buffer4 huffmanData = new Buffer4();
                HuffmanTable code = HuffmanTable.parent;
                long currentBits = 0L;
                int n = 0;
                for (int x = 0; x < string.length(); x++) {
                    int i = string.byteAt(x) & 0xFF;
                    int b = HuffmanTable.codes[i];
                    int codeLength = HuffmanTable.lengths[i];
                    // Codes are appended most-significant-bit first, and each full byte is taken
                    // from the top of the n pending bits.
                    currentBits = (currentBits << codeLength) | b;
                    n += codeLength;
                    while (n >= 8) {
                        n -= 8;
                        huffmanData.appendByte((int) (currentBits >> n));
                    }
                }
                if (n > 0) {
                    // Pad the last byte with the high bits of the EOS code.
                    currentBits = (currentBits << (8 - n)) | (255 >>> n);
                    huffmanData.appendByte((int) currentBits);
                }
                string = huffmanData.toBoundary();
                // Setting bit 128 flags the length as Huffman-coded.
                encodeInteger(string.encodedSize(), 127, 128);
                output.writeBoundary(string);
                return;
            }
        }
        // Raw string: length with the Huffman bit clear.
        encodeInteger(string.length(), 127, 0);
        output.writeBoundary(string);
    }

    private void clear() {
        Arrays.fill(dynamicTable, null);
        tableHead = dynamicTable.length - 1;
        entryCount = 0;
        tableBytes = 0;
    }

    /**
     * Drops the oldest entries, from the end of the array, until at least length bytes are freed,
     * then shifts the survivors toward the end and returns how many went. For example, with oldest
     * sizes 40 and 50 and length 60, both are removed. A length of zero or less does nothing.
     */
    private int evictEntries(int length) {
        int removed = 0;
        if (length > 0) {
            for (int j = dynamicTable.length - 1; j >= tableHead && length > 0; j--) {
                length -= dynamicTable[j].size;
                tableBytes -= dynamicTable[j].size;
                entryCount--;
                removed++;
            }
            System.arraycopy(dynamicTable, tableHead + 1, dynamicTable, tableHead + 1 + removed, entryCount);
            Arrays.fill(dynamicTable, tableHead + 1, tableHead + 1 + removed, null);
            tableHead += removed;
        }
        return removed;
    }

    private void addEntry(HeaderEntry entry) {
        int entrySize = entry.size;
        int availableSize = currentTableSize - entrySize;
        // An entry larger than the whole table empties it and is not stored, as HPACK requires.
        if (availableSize < 0) {
            clear();
            return;
        }
        // A zero or negative amount means the entry already fits, and evictEntries does nothing.
        evictEntries(tableBytes - availableSize);
        if (entryCount + 1 > dynamicTable.length) {
            // Grow the table, keeping the entries in its upper half.
            HeaderEntry[] table = new HeaderEntry[dynamicTable.length * 2];
            System.arraycopy(dynamicTable, 0, table, dynamicTable.length, dynamicTable.length);
            tableHead = dynamicTable.length - 1;
            dynamicTable = table;
        }
        int index = tableHead;
        tableHead = index - 1;
        dynamicTable[index] = entry;
        entryCount = entryCount + 1;
        tableBytes = tableBytes + entrySize;
    }

    /**
     * Checks both arguments for null, passes each value through extractor, and adds the IntBox
     * value of each result; the sum wraps on int overflow.
     */
    public static final int sumKeys(int[] values, KeyExtractor extractor) {
        MessageTask.checkNotNull(values, StringDecoder.decode("", (short) (SeedSource.getSeedIndex() ^ -30136)));
        MessageTask.checkNotNull(extractor, KeyedStringDecoder.decode("",
                (short) (SeedCounter.getSeedIndex() ^ 0x60f6),
                (short) (SeedCounter.getSeedIndex() ^ 0x4e79)));
        int sum = IntBox.of(0);
        for (int value : values) {
            sum += ((IntBox) extractor.extractKey(value)).value;
        }
        return sum;
    }

    /**
     * Checks the one-character string, upper-cases it with Locale.ROOT so the result does not
     * depend on the default locale, checks the result and returns it.
     */
    public static final String upperCaseOf(char c) {
        String text = String.valueOf(c);
        short shift = (short) (SeedState.getSeedIndex() ^ 0x5c09);
        short mask = (short) (SeedState.getSeedIndex() ^ 0x6051);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            decoded[count] = codec.fromCode(codec.toCode(ch) - (shift + count) - mask);
            count++;
        }
        ValueChecks.checkValue(text, new String(decoded, 0, count));
        String upper = text.toUpperCase(Locale.ROOT);
        ResultChecks.checkResult(upper, SingleKeyDecoder.decode("", (short) (SeedCounter.getSeedIndex() ^ 0x2cce)));
        return upper;
    }
}
