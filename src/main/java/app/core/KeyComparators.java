/*
 * Static helpers that check their arguments for null and then do simple collection work.
 * compareKeys applies a key extractor to both objects and compares the results with the given
 * comparator. fillCollection adds one combined element per source int, paired with that int's
 * position. Each check builds its message from a code-point table before calling
 * MessageTask.checkNotNull, and the checks run in argument order.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;

public class KeyComparators {

    /**
     * Returns the comparator's result on the two extracted keys, so its sign follows the
     * comparator's contract; key1 is extracted first.
     */
    public static final int compareKeys(Object key1, Object key2, Comparator comparator, KeyExtractor keyExtractor) {
        int i = Sequence.nextInt();
        short s = (short) (~-14961 & i | ~i & ~0x3a70);
        // Builds the null-check message from its encoded code points.
        int[] iArr = new int["".length()];
        QuotedCodesStatsTable quotedCodesStatsTable = new QuotedCodesStatsTable("");
        int i2 = 0;
        while (quotedCodesStatsTable.hasNext()) {
            int decrypt = quotedCodesStatsTable.decrypt();
            CodecBase forCode = CodecBase.forCode(decrypt);
            int encryptChar = forCode.getEncryptChar(decrypt);
            // i3 starts at 2*s, and the carry loop adds the index i2, so 2*s + i2 is subtracted
            // from each encoded character; with s=3 and i2=1 the offset is 7.
            int i3 = s + s;
            int i4 = i2;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            iArr[i2] = forCode.getDecryptChar(encryptChar - i3);
            i2++;
        }
        MessageTask.checkNotNull(comparator, new String(iArr, 0, i2));
        MessageTask.checkNotNull(keyExtractor, TextDecoder.decode("", (short) (IntRange.getPrevious() ^ 0xffff870e)));
        return comparator.compare(keyExtractor.extractKey(key1), keyExtractor.extractKey(key2));
    }

    /**
     * Appends into the caller's collection and returns it rather than a new one, so existing
     * elements stay.
     */
    public static final Collection fillCollection(int[] src, Collection collection, Combiner combiner) {
        short s = (short) (SeedGenerator.getSeed() ^ 0xfffff20b);
        short s2 = (short) (SeedGenerator.getSeed() ^ 0xffffb373);
        int[] iArr = new int["".length()];
        QuotedCodesStatsTable quotedCodesStatsTable = new QuotedCodesStatsTable("");
        int i = 0;
        while (quotedCodesStatsTable.hasNext()) {
            int decrypt = quotedCodesStatsTable.decrypt();
            CodecBase forCode = CodecBase.forCode(decrypt);
            int encryptChar = forCode.getEncryptChar(decrypt);
            // i2 starts at s + i, the carry loop then adds the encoded character, and s2 is
            // subtracted afterwards.
            int i2 = s + i;
            while (encryptChar != 0) {
                int i3 = i2 ^ encryptChar;
                encryptChar = (i2 & encryptChar) << 1;
                i2 = i3;
            }
            iArr[i] = forCode.getDecryptChar(i2 - s2);
            i++;
        }
        MessageTask.checkNotNull(src, new String(iArr, 0, i));
        int nextInt = IntRange.getPrevious();
        short s3 = (short) (~-14644 & nextInt | ~nextInt & ~0x3933);
        int nextInt2 = IntRange.getPrevious();
        short s4 = (short) (~-4004 & nextInt2 | ~nextInt2 & ~0xfa3);
        int[] iArr2 = new int["".length()];
        QuotedCodesStatsTable quotedCodesStatsTable2 = new QuotedCodesStatsTable("");
        int i3 = 0;
        while (quotedCodesStatsTable2.hasNext()) {
            int decrypt2 = quotedCodesStatsTable2.decrypt();
            CodecBase forCode2 = CodecBase.forCode(decrypt2);
            int encryptChar2 = forCode2.getEncryptChar(decrypt2);
            short[] sArr = JsonMapAccessor.decodeTable;
            short s5 = sArr[i3 % sArr.length];
            // Precedence makes this s5 XOR ((i4 & s3) + (i4 | s3)), and that sum equals i4 + s3,
            // so the offset mixes a cycling table entry with i3*s4 + s3.
            int i4 = i3 * s4;
            iArr2[i3] = forCode2.getDecryptChar(encryptChar2 - (s5 ^ (i4 & s3) + (i4 | s3)));
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i3 ^ i5;
                i5 = (i3 & i5) << 1;
                i3 = i6;
            }
        }
        MessageTask.checkNotNull(collection, new String(iArr2, 0, i3));
        int nextInt3 = RandomSource.nextInt2();
        short s6 = (short) (~32282 & nextInt3 | ~nextInt3 & 0x7e1a);
        int[] iArr3 = new int["".length()];
        QuotedCodesStatsTable quotedCodesStatsTable3 = new QuotedCodesStatsTable("");
        int i7 = 0;
        while (quotedCodesStatsTable3.hasNext()) {
            int decrypt3 = quotedCodesStatsTable3.decrypt();
            CodecBase forCode3 = CodecBase.forCode(decrypt3);
            // (s6 | i7) & (~s6 | ~i7) is s6 XOR i7, so the offset changes with the position.
            iArr3[i7] = forCode3.getDecryptChar(forCode3.getEncryptChar(decrypt3) - ((s6 | i7) & (~s6 | ~i7)));
            // (i7 & 1) + (i7 | 1) equals i7 + 1; for i7 = 2 it gives 0 + 3 = 3.
            i7 = (i7 & 1) + (i7 | 1);
        }
        MessageTask.checkNotNull(combiner, new String(iArr3, 0, i7));
        int i8 = 0;
        // The combiner receives the zero-based position and then the value, so src {7, 9} yields
        // combine(0, 7) then combine(1, 9). An empty src adds nothing.
        for (int i9 : src) {
            collection.add(combiner.combine(i8, i9));
            i8 = (i8 & 1) + (1 | i8);
        }
        return collection;
    }
}
