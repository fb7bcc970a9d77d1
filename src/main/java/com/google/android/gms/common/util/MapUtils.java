/*
 * Serializes a string-to-string HashMap into a caller-supplied StringBuilder as flat key/value
 * text, with each punctuation piece decoded at run time. writeStringMapToJson forwards to dispatch
 * with a fixed id. The matching case appends an opening piece, then each entry in keySet order
 * with a separator before all but the first, and finally a closing piece. Keys and non-null values
 * are wrapped in the same decoded quote piece, while a null value is written as a separate decoded
 * token. The only effect is on the builder.
 */
package com.google.android.gms.common.util;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;

import app.core.CodecBase;
import app.core.IntRangeIterator;
import app.core.JsonMapAccessor;
import app.core.LongArrayFiller;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.Sequence;
import app.core.StringCharReader;
import app.core.StringComparator;

@KeepForSdk
public class MapUtils {
    @KeepForSdk
    public static void writeStringMapToJson(@NonNull StringBuilder builder, @NonNull HashMap<String, String> map) {
        // The result of dispatch is ignored, so a call that hits the default branch simply appends
        // nothing.
        dispatch(481364, builder, map);
    }

    // Runs the implementation selected by the given id.
    @SuppressWarnings("unchecked")
    public static Object dispatch(int id, Object... args) {
        // Which case runs depends on the remainder against a divisor freshly computed from
        // RandomSeeds.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                StringBuilder builder = (StringBuilder) args[0];
                HashMap<String, String> map = (HashMap<String, String>) args[1];
                builder.append(IntRangeIterator.decrypt("", (short) (RandomSource.nextInt2() ^ 0xfffff6a5),
                        (short) (RandomSource.nextInt2() ^ 0xffffd41b)));
                // Tracks whether an entry has been written yet, so separators go only between
                // entries; an empty map yields just the opening and closing pieces.
                boolean first = true;
                // Iteration follows HashMap's internal order rather than insertion order, so two
                // maps with the same entries can serialize in different orders.
                for (String key : map.keySet()) {
                    if (!first) {
                        // Separator between entries
                        short separatorKey = (short) (SeedState.getSeedIndex() ^ 0x3860);
                        short separatorStep = (short) (SeedState.getSeedIndex() ^ 0x3056);
                        int[] separatorChars = new int["".length()];
                        StringCharReader separatorReader = new StringCharReader("");
                        int separatorLength = 0;
                        while (separatorReader.hasNext()) {
                            int code = separatorReader.nextChar();
                            CodecBase codec = CodecBase.forCode(code);
                            int encoded = codec.encodeStep(code);
                            short[] table = JsonMapAccessor.decodeTable;
                            short tableKey = table[separatorLength % table.length];
                            // The offset is position times step plus key, e.g. step 2 and key 7 at
                            // position 3 give 13, which is then XORed with the wrapped table
                            // entry.
                            int offset = separatorLength * separatorStep + separatorKey;
                            separatorChars[separatorLength] = codec.decodeStep(encoded - (tableKey ^ offset));
                            separatorLength++;
                        }
                        builder.append(new String(separatorChars, 0, separatorLength));
                    }
                    // A key mapped to null yields null here and takes the token branch below.
                    String value = map.get(key);
                    short quoteKey = (short) (SeedGenerator.getSeed() ^ 0x5db6);
                    int[] quoteChars = new int["".length()];
                    StringCharReader quoteReader = new StringCharReader("");
                    int quoteLength = 0;
                    while (quoteReader.hasNext()) {
                        int code = quoteReader.nextChar();
                        CodecBase codec = CodecBase.forCode(code);
                        quoteChars[quoteLength] = codec.decodeStep(codec.encodeStep(code) - (quoteKey ^ quoteLength));
                        quoteLength++;
                    }
                    // Decoded once per entry and reused for both the key and the value quotes.
                    String quote = new String(quoteChars, 0, quoteLength);
                    builder.append(quote);
                    // Keys are appended verbatim; a null key, which HashMap allows, is written by
                    // StringBuilder as the text null.
                    builder.append(key);
                    // Appends the piece that sits between a key and its value.
                    builder.append(LongArrayFiller.decryptString("", (short) (SeedGenerator.getSeed() ^ 0x4998),
                            (short) (SeedGenerator.getSeed() ^ 0x39)));
                    if (value == null) {
                        builder.append(StringComparator.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x55b3),
                                (short) (RandomSeeds.nextInt3() ^ 0x644b)));
                    } else {
                        builder.append(quote);
                        // Values are appended verbatim between the two quotes.
                        builder.append(value);
                        builder.append(quote);
                    }
                    // Cleared after the first entry, so every later entry is preceded by a
                    // separator.
                    first = false;
                }
                short closingKey = (short) (Sequence.nextInt() ^ -28534);
                short closingStep = (short) (Sequence.nextInt() ^ -8251);
                int[] closingChars = new int["".length()];
                StringCharReader closingReader = new StringCharReader("");
                int closingLength = 0;
                while (closingReader.hasNext()) {
                    int code = closingReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int encoded = codec.encodeStep(code);
                    int offset = closingLength * closingStep;
                    // No table in this variant: the key is XORed with position times step, e.g.
                    // step 4 at position 3 gives key XOR 12.
                    closingChars[closingLength] = codec.decodeStep(encoded - (closingKey ^ offset));
                    closingLength++;
                }
                builder.append(new String(closingChars, 0, closingLength));
                // Always null; the wrapper discards it.
                return null;
            }
            default:
                return null;
        }
    }
}
