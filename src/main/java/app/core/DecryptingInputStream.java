/*
 * A CipherInputStream subclass that reports availability from the wrapped raw stream, with two
 * static helpers. The first returns the index of the first character accepted by a KeyExtractor.
 * The second slices a byte array by an IndexRange and passes the slice to
 * ResultCallable3.decodeBytes. Both helpers null-check their arguments with
 * MessageTask.checkNotNull, using messages built at runtime by a per-character loop over a
 * literal.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class DecryptingInputStream extends CipherInputStream {
    /**
     * Returns the wrapped stream's count of raw, still-encrypted bytes rather than the cipher's
     * buffered output, so the figure can differ from what a read returns without blocking.
     */
    @Override
    public int available() throws IOException {
        return in.available();
    }

    public DecryptingInputStream(InputStream is, Cipher cipher) {
        super(is, cipher);
    }

    public static final int indexOfMatch(CharSequence charSequence, KeyExtractor keyExtractor) {
        int i = RandomSource.nextInt2();
        int i2 = RandomSource.nextInt2();
        MessageTask.checkNotNull(charSequence, IntRangeIterator.decrypt("", (short) ((28243 & i) | (~i & ~28243)), (short) ((18847 & i2) | (~i2 & ~18847))));
        int i3 = 0;
        short offset = (short) (SeedState.getSeedIndex() ^ 9956);
        short step = (short) (SeedState.getSeedIndex() ^ 705);
        // The code array is sized to the literal's length, because each source character produces
        // exactly one output code.
        int[] codes = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int i4 = 0;
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            int encodeStep = forCode.encodeStep(nextChar);
            short[] table = JsonMapAccessor.decodeTable;
            short s = table[i4 % table.length];
            int i5 = i4 * step + offset;
            // Each code is shifted down by the XOR of a table entry for its position and the
            // linear term i4*step+offset, since (~a&b)|(~b&a) equals a^b. The codec chosen for
            // that character then maps the result back.
            codes[i4] = forCode.decodeStep(encodeStep - ((~i5 & s) | (~s & i5)));
            i4++;
        }
        String str = new String(codes, 0, i4);
        MessageTask.checkNotNull(keyExtractor, str);
        int length = charSequence.length();
        // The predicate runs on each boxed character in order, and the first index where it yields
        // true is returned. An empty sequence, or one with no match, gives -1.
        while (i3 < length) {
            if (((Boolean) keyExtractor.extractKey(Character.valueOf(charSequence.charAt(i3)))).booleanValue()) {
                return i3;
            }
            i3++;
        }
        return -1;
    }

    public static final byte[] decryptBytes(byte[] bytes, IndexRange indexRange) {
        int seed = SeedGenerator.getSeed();
        MessageTask.checkNotNull(bytes, ReduceSingleObserver.decodeText("", (short) ((~25652 & seed) | (~seed & 25652))));
        short offset = (short) (IntSource.nextInt() ^ (-20476));
        short step = (short) (IntSource.nextInt() ^ (-23842));
        int[] codes = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int i = 0;
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            int encodeStep = forCode.encodeStep(nextChar);
            short[] table = JsonMapAccessor.decodeTable;
            short s = table[i % table.length];
            int i2 = offset + offset + i * step;
            codes[i] = forCode.decodeStep(encodeStep + ((s & (~i2)) | ((~s) & i2)));
            // (i & 1) + (i | 1) always equals i + 1, so this only advances the index; for example
            // i=2 gives 0+3=3.
            i = (i & 1) + (i | 1);
        }
        String str = new String(codes, 0, i);
        MessageTask.checkNotNull(indexRange, str);
        // The range is cut out first by SeekHandler.sliceBytes, and only that slice reaches
        // ResultCallable3.decodeBytes.
        return ResultCallable3.decodeBytes(SeekHandler.sliceBytes(bytes, indexRange));
    }
}
