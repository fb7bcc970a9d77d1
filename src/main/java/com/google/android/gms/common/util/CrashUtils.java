/*
 * Holds a static table of five strings built once at class load, and exposes one reporting method
 * that forwards to a numbered dispatcher. The static block builds each entry by running encoded
 * text through CodecBase character by character, with keys drawn from the seed sources. Entries
 * four and five come from helper decoders instead. addDynamiteErrorToDropBox passes a fixed id and
 * its arguments to dispatch, which picks a case from the remainder of that id against a runtime
 * divisor and returns that case's result for the caller to unbox.
 */
package com.google.android.gms.common.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import app.core.CodecBase;
import core.IntSource;
import app.core.JsonMapAccessor;
import app.core.MersenneTwisterRandom;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.SeedGenerator;
import app.core.Sequence;
import app.core.StringCharReader;
import app.core.StringComparator;
import app.core.UuidTypeHandler;

@KeepForSdk
public final class CrashUtils {
    /**
     * Assigned once, by the static initializer, to a five-element array in decode order.
     */
    public static final String[] strings;

    static {
        // Each entry is decoded from an obfuscated string.
        short firstKey = (short) (SeedGenerator.getSeed() ^ 0x3bc2);
        short firstStep = (short) (SeedGenerator.getSeed() ^ 0x6ddc);
        // Sized to the input length because each input character yields exactly one output code
        // point; firstLength then counts the filled slots.
        int[] firstChars = new int["".length()];
        StringCharReader firstReader = new StringCharReader("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int code = firstReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            short[] table = JsonMapAccessor.decodeTable;
            // The table index wraps with the modulo, so position 7 against a five-entry table
            // reads entry 2.
            short tableKey = table[firstLength % table.length];
            // The offset grows linearly with position, e.g. step 3 at position 4 gives 12, so a
            // repeated input character decodes differently at each place.
            int offset = firstLength * firstStep;
            // Subtracts the table entry XORed with the position-dependent key from the codec's
            // encoded form, then maps the result back through the same codec.
            firstChars[firstLength] = codec.decodeStep(encoded - (tableKey ^ (offset + firstKey)));
            firstLength++;
        }
        String first = new String(firstChars, 0, firstLength);

        short secondKey = (short) (Sequence.nextInt() ^ -29511);
        int[] secondChars = new int["".length()];
        StringCharReader secondReader = new StringCharReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int code = secondReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            // No table in this scheme: the key is simply XORed with the position index before
            // being subtracted.
            secondChars[secondLength] = codec.decodeStep(codec.encodeStep(code) - (secondKey ^ secondLength));
            secondLength++;
        }
        String second = new String(secondChars, 0, secondLength);

        short thirdBase = (short) (IntSource.next() ^ 0xffffd39d);
        short thirdStep = (short) (IntSource.next() ^ -7351);
        int[] thirdChars = new int["".length()];
        StringCharReader thirdReader = new StringCharReader("");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
            int code = thirdReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            short[] table = JsonMapAccessor.decodeTable;
            short tableKey = table[thirdLength % table.length];
            // The base counts twice here, e.g. base 3, step 5, position 2 gives 3+3+10=16, and the
            // keyed value is added rather than subtracted.
            int offset = thirdBase + thirdBase + thirdLength * thirdStep;
            thirdChars[thirdLength] = codec.decodeStep((tableKey ^ offset) + encoded);
            thirdLength++;
        }

        String[] values = new String[5];
        values[0] = first;
        values[1] = second;
        values[2] = new String(thirdChars, 0, thirdLength);
        short fourthKey = (short) (RandomSource.nextInt2() ^ 0xffff80d2);
        // The fourth and fifth entries use helper decoders that take the encoded text and two
        // short keys, each key read in turn from the same source.
        values[3] = StringComparator.decodeString("", fourthKey, (short) (RandomSource.nextInt2() ^ -11527));
        short fifthKey = (short) (IntSource.next() ^ 0xffffed17);
        values[4] = UuidTypeHandler.decodeString("", fifthKey, (short) (IntSource.next() ^ -14343));
        // Assigned only after all five entries are built.
        strings = values;
    }

    @KeepForSdk
    public static boolean addDynamiteErrorToDropBox(@NonNull Context context, @NonNull Throwable e) {
        // The result is unboxed from Object, so if dispatch takes its default branch and returns
        // null, the unboxing throws NullPointerException.
        return (Boolean) dispatch(72537, context, e);
    }

    // Runs the implementation selected by the given id.
    public static Object dispatch(int id, Object... args) {
        // The divisor is recomputed on every call from RandomSeeds, so which case runs depends on
        // that value; with a positive id the Java remainder is never negative.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Context context = (Context) args[0];
                Throwable e = (Throwable) args[1];
                try {
                    // If either check throws, control goes to the catch below; the method returns
                    // false whether or not the checks pass.
                    Preconditions.checkNotNull(context);
                    Preconditions.checkNotNull(e);
                } catch (Exception ex) {
                    short firstKey = (short) (MersenneTwisterRandom.nextValue() ^ -5267);
                    short firstExtra = (short) (MersenneTwisterRandom.nextValue() ^ -16112);
                    int[] firstChars = new int["".length()];
                    StringCharReader firstReader = new StringCharReader("");
                    int firstLength = 0;
                    while (firstReader.hasNext()) {
                        int code = firstReader.nextChar();
                        CodecBase codec = CodecBase.forCode(code);
                        // Each character shifts by the key plus its position, less the extra
                        // value; e.g. key 10 and extra 4 at position 2 subtract 8 overall.
                        firstChars[firstLength] = codec.decodeStep(codec.encodeStep(code) - (firstKey + firstLength) + firstExtra);
                        firstLength++;
                    }
                    new String(firstChars, 0, firstLength);

                    short secondKey = (short) (SeedGenerator.getSeed() ^ 0x65ca);
                    int[] secondChars = new int["".length()];
                    StringCharReader secondReader = new StringCharReader("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int code = secondReader.nextChar();
                        CodecBase codec = CodecBase.forCode(code);
                        int encoded = codec.encodeStep(code);
                        // This variant adds rather than subtracts: twice the key plus the
                        // position, so key 5 at position 3 adds 13.
                        secondChars[secondLength] = codec.decodeStep(secondKey + secondKey + secondLength + encoded);
                        secondLength++;
                    }
                    new String(secondChars, 0, secondLength);
                }
                // Reached whenever case 3 runs, including after a failed check.
                return false;
            }
            default:
                // Null for any other remainder.
                return null;
        }
    }
}
