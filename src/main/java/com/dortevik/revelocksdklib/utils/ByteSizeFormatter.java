/*
 * Keeps running byte-size counters in shared static fields and turns byte counts into a scaled
 * number plus a unit suffix. recordSize updates the counters, and printSummary builds its lines
 * from them through formatBytes. formatBytes picks a 1024-based unit, divides by it and passes the
 * quotient to formatDouble. Each branch then appends a suffix, either from a key-driven
 * per-character decoding loop or from a helper decode call. formatDouble gets its DecimalFormat
 * pattern through the same kind of loop.
 */
package com.dortevik.revelocksdklib.utils;

import java.text.DecimalFormat;

import app.core.IntRangeIterator;
import app.core.JsonMapAccessor;
import app.core.CodecBase;
import core.IntSource;
import app.core.Pair4;
import core.RandomKeySource;
import app.core.MersenneTwisterRandom;
import app.core.RandomSeeds;
import core.EncodedStrings;
import app.core.ResourceStrings;
import app.core.SeedStore;
import core.KeySequence;
import app.core.StringCharReader;

public class ByteSizeFormatter {

    /**
     * Running sum of every buffer length passed to recordSize. As an int it wraps once the sum
     * passes Integer.MAX_VALUE.
     */
    public static int totalSize = 0;
    public static int lastSize = 0;

    /**
     * A null buffer throws NullPointerException before either counter changes. For example,
     * buffers of 100 and then 30 bytes leave lastSize at 30 and totalSize at 130.
     */
    public static void recordSize(byte[] buffer) {
        lastSize = buffer.length;
        totalSize += buffer.length;
    }

    /**
     * Builds the size summary lines; the results are not emitted.
     */
    public static void printSummary() {
        // Both keys XOR SeedStore.classSeed() with a constant and are then narrowed to short, so
        // only the low 16 bits of each result are kept.
        IntRangeIterator.decrypt("", (short) (SeedStore.classSeed() ^ 0xffffb0ce),
                (short) (SeedStore.classSeed() ^ 0xffffc7c7));

        // The two keys come from consecutive nextInt2() calls, so swapping these lines swaps which
        // value each key receives.
        short dynamicKey1 = (short) (RandomKeySource.nextInt2() ^ 0xffff8075);
        short dynamicKey2 = (short) (RandomKeySource.nextInt2() ^ 0xffffdd3e);

        int length = "".length();
        // The array is sized by the source string's length, and new String later uses only the
        // first i entries the reader filled.
        int[] decoded = new int[length];
        StringCharReader reader = new StringCharReader("");
        int i = 0;

        // For each character, the codec is chosen by its char code. The loop subtracts a key from
        // the encoded value and decodes the result. The key mixes a decodeTable entry, which
        // cycles by i % length (table length 4 makes position 5 use entry 1), with the position
        // term i*dynamicKey2+dynamicKey1.
        while (reader.hasNext()) {
            int charCode = reader.nextChar();
            CodecBase codec = CodecBase.forCode(charCode);
            int encoded = codec.encodeStep(charCode);
            short dynamicKey = JsonMapAccessor.decodeTable[i % JsonMapAccessor.decodeTable.length];
            int variableKeyComponent = i * dynamicKey2 + dynamicKey1;
            int finalKey = dynamicKey ^ variableKeyComponent;
            int decodedKey = encoded - finalKey;
            decoded[i] = codec.decodeStep(decodedKey);
            i++;
        }

        new String(decoded, 0, i);

        // totalSize is widened from int to long for formatBytes.
        String totalLine = ResourceStrings.decodeText("", (short) (RandomSeeds.seed() ^ 0x2c6d))
                + formatBytes(totalSize);

        StringBuilder builder = new StringBuilder();
        short lastKey1 = (short) (IntSource.value() ^ 0xffffc19a);
        short lastKey2 = (short) (IntSource.value() ^ 0xffffb2a4);
        int[] lastDecoded = new int["".length()];
        StringCharReader lastReader = new StringCharReader("");
        int j = 0;

        while (lastReader.hasNext()) {
            int charCode = lastReader.nextChar();
            CodecBase codec = CodecBase.forCode(charCode);
            int encoded = codec.encodeStep(charCode);
            short tableKey = JsonMapAccessor.decodeTable[j % JsonMapAccessor.decodeTable.length];
            // The per-position key here is 2*lastKey1 + j*lastKey2, XORed with the table entry and
            // added to the encoded value rather than subtracted.
            int lastKey = lastKey1 + lastKey1 + j * lastKey2;
            lastDecoded[j] = codec.decodeStep((tableKey ^ lastKey) + encoded);
            j++;
        }

        builder.append(new String(lastDecoded, 0, j)).append(formatBytes(lastSize)).toString();
    }

    /**
     * Formats a double value with a decoded pattern.
     */
    public static String formatDouble(double value) {
        short strKey1_crypt3_578902 = 0xffffec78;
        // The key depends on what RandomKeySource.nextInt2() returns at call time, so the decoded
        // pattern follows that source's state.
        short strKeyCrypt3 = (short) (RandomKeySource.nextInt2() ^ strKey1_crypt3_578902);

        int[] decoded = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int charCode = reader.nextChar();
            CodecBase codec = CodecBase.forCode(charCode);
            int encoded = codec.encodeStep(charCode);
            // The position i is XORed into the key before the sum is added to the encoded value.
            decoded[i] = codec.decodeStep((strKeyCrypt3 ^ i) + encoded);
            i++;
        }
        String formatPattern = new String(decoded, 0, i);

        // DecimalFormat throws IllegalArgumentException if the decoded pattern is malformed.
        // Digits and rounding follow that pattern.
        final DecimalFormat df = new DecimalFormat(formatPattern);
        return df.format(value);
    }

    /**
     * Formats a byte count into a human-readable string with a unit suffix.
     */
    public static String formatBytes(long bytes) {
        // Units are successive powers of 1024. EB is 2^60, which still fits in a long;
        // Long.MAX_VALUE is just under 8 EB.
        final long KB = 1024;
        final long MB = KB * 1024;
        final long GB = MB * 1024;
        final long TB = GB * 1024;
        final long PB = TB * 1024;
        final long EB = PB * 1024;

        // The thresholds are tested in ascending order, so the first match picks the unit. For
        // example, 1,572,864 bytes fails bytes < MB but passes bytes < GB, so it is formatted as
        // 1.5 in MB. Negative counts also land here.
        if (bytes < KB) {
            // Below 1 KB the count is formatted without dividing.
            String formatted = formatDouble(bytes);

            short strKey1_crypt1_567437 = 0xfffff581;
            short strKeyCrypt1 = (short) (KeySequence.nextInt() ^ strKey1_crypt1_567437);

            int[] decoded = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int charCode = reader.nextChar();
                CodecBase codec = CodecBase.forCode(charCode);
                int encoded = codec.encodeStep(charCode);
                // The subtracted key is three times strKeyCrypt1 plus the position i.
                decoded[i] = codec.decodeStep(encoded - (strKeyCrypt1 + strKeyCrypt1 + strKeyCrypt1 + i));
                i++;
            }
            String suffix = new String(decoded, 0, i);

            return formatted + suffix;
        }
        if (bytes < MB) {
            String formatted = formatDouble((double) bytes / KB);

            short strKey1_crypt3_431652 = 0xffffa865;
            short strKeyCrypt3 = (short) (IntSource.value() ^ strKey1_crypt3_431652);

            int[] decoded = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int charCode = reader.nextChar();
                CodecBase codec = CodecBase.forCode(charCode);
                int encoded = codec.encodeStep(charCode);
                short tableKey = JsonMapAccessor.decodeTable[i % JsonMapAccessor.decodeTable.length];
                // The subtracted key is the table entry XORed with strKeyCrypt3 + i.
                decoded[i] = codec.decodeStep(encoded - (tableKey ^ (strKeyCrypt3 + i)));
                i++;
            }
            String suffix = new String(decoded, 0, i);

            return formatted + suffix;
        }
        if (bytes < GB) {
            String formatted = formatDouble((double) bytes / MB);

            short strKey1_crypt4_264201 = 0xffff8069;
            short strKeyCrypt4 = (short) (IntSource.value() ^ strKey1_crypt4_264201);

            // This suffix comes from a single helper call instead of an inline loop.
            String suffix = Pair4.decodeString("", strKeyCrypt4);

            return formatted + suffix;
        }
        if (bytes < TB) {
            String formatted = formatDouble((double) bytes / GB);

            short strKey1_crypt5_638210 = 0xffffcd92;
            short strKeyCrypt5 = (short) (MersenneTwisterRandom.nextInt() ^ strKey1_crypt5_638210);

            int[] decoded = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int charCode = reader.nextChar();
                CodecBase codec = CodecBase.forCode(charCode);
                int encoded = codec.encodeStep(charCode);
                short tableKey = JsonMapAccessor.decodeTable[i % JsonMapAccessor.decodeTable.length];
                // The key is the table entry XORed with 2*strKeyCrypt5 + i, and it is added to the
                // encoded value.
                decoded[i] = codec.decodeStep((tableKey ^ (strKeyCrypt5 + strKeyCrypt5 + i)) + encoded);
                i++;
            }
            String suffix = new String(decoded, 0, i);

            return formatted + suffix;
        }
        if (bytes < PB) {
            String formatted = formatDouble((double) bytes / TB);

            short strKey1_crypt6_611989 = 0xffffb734;
            short strKeyCrypt6 = (short) (IntSource.value() ^ strKey1_crypt6_611989);

            int[] decoded = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int charCode = reader.nextChar();
                CodecBase codec = CodecBase.forCode(charCode);
                int encoded = codec.encodeStep(charCode);
                // The subtracted key is strKeyCrypt6 + i, with no table entry.
                decoded[i] = codec.decodeStep(encoded - (strKeyCrypt6 + i));
                i++;
            }
            String suffix = new String(decoded, 0, i);

            return formatted + suffix;
        }
        if (bytes < EB) {
            String formatted = formatDouble((double) bytes / PB);

            short strKey1_crypt8_692246 = 0xffffea1a;
            short strKeyCrypt8 = (short) (MersenneTwisterRandom.nextInt() ^ strKey1_crypt8_692246);

            int[] decoded = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int i = 0;
            while (reader.hasNext()) {
                int charCode = reader.nextChar();
                CodecBase codec = CodecBase.forCode(charCode);
                int encoded = codec.encodeStep(charCode);
                // The subtracted key is 2*strKeyCrypt8 + i.
                decoded[i] = codec.decodeStep(encoded - (strKeyCrypt8 + strKeyCrypt8 + i));
                i++;
            }
            String suffix = new String(decoded, 0, i);

            return formatted + suffix;
        }

        // Reached only when bytes >= EB. Even Long.MAX_VALUE gives a quotient just under 8.
        String formatted = formatDouble((double) bytes / EB);

        short strKey1_crypt7_508574 = 0xffff9bc7;
        short strKeyCrypt7 = (short) (IntSource.value() ^ strKey1_crypt7_508574);

        String suffix = EncodedStrings.decodeText("", strKeyCrypt7);

        return formatted + suffix;
    }
}
