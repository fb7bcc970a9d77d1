/*
 * Scans a double array from the end and returns, as a list, the elements after the last position
 * the extractor rejects, or the whole array if none is rejected, once both arguments are checked
 * to be non-null.
 */
package app.core;

import java.util.List;

public class ArrayUtils4 {

    public static final List filterIndices(double[] ds, KeyExtractor keyExtractor) {
        short key = (short) (KeySource.next() ^ 0xffffa778);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each code point is shifted in its codec's value space by twice the key plus its
            // position, so the null-check message depends on KeySource at run time.
            chars[count] = codec.fromValue(key + key + count + codec.toValue(codePoint));
            count++;
        }
        MessageTask.checkNotNull(ds, new String(chars, 0, count));

        short offset = (short) (SeedState.getSeedIndex() ^ 0x4ec6);
        short step = (short) (SeedState.getSeedIndex() ^ 0x42e2);
        int[] chars1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int count1 = 0;
        while (reader1.hasMore()) {
            int codePoint = reader1.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            chars1[count1] = codec.fromValue((count1 * step ^ offset) + codec.toValue(codePoint));
            count1++;
        }
        MessageTask.checkNotNull(keyExtractor, new String(chars1, 0, count1));

        // Runs from the index CheckUtil.lengthOf gives down to 0; the extractor's result is cast
        // to boolean, so it must return a Boolean.
        for (int i = CheckUtil.lengthOf(ds); -1 < i; i--) {
            if (!(boolean) keyExtractor.extractKey(ds[i])) {
                return LabeledIcon.sublistOf(ds, i + 1);
            }
        }

        return ValueNode.toList(ds);
    }
}
