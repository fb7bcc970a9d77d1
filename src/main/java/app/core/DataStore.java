package app.core;

import java.util.NoSuchElementException;

/**
 * Reads and writes the {@code AccessMode} recorded on a {@code CacheRecord}.
 */
public final class DataStore implements KeyValueStore2 {

    public void store(CacheRecord row, AccessMode mode) {
        CacheRecord.assignMode(row, mode);
    }

    public AccessMode load(CacheRecord row) {
        return CacheRecord.modeOf(row);
    }

    /** Returns the first value the predicate accepts; throws when none does. */
    public static final int findFirstMatch(int[] haystack, KeyExtractor vis) {
        for (int needle : haystack) {
            if ((Boolean) vis.extractKey(needle)) {
                return needle;
            }
        }
        short key = (short) ~(MessageSeed.value() ^ 0x1a29);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextInt();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[length] = codec.toCodePoint(value - (key + length));
            length++;
        }
        throw new NoSuchElementException(new String(codePoints, 0, length));
    }

    /** Stores the mode on the given record. */
    @Override
    public void put(Object keyLabel, Object failure) {
        store((CacheRecord) keyLabel, (AccessMode) failure);
    }

    /** Reads the mode of the given record. */
    @Override
    public Object get(Object keyLabel) {
        return load((CacheRecord) keyLabel);
    }
}
