/*
 * Builds two kinds of value behind one keyed static dispatcher. fromBytes wraps a byte array in a
 * BlobImpl returned as a ByteIterator. iterate turns a long array into a running fold. Each case
 * first null-checks its inputs, with messages built from code points and runtime seeds. Keys that
 * reduce to no case return null.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ValueFactory4 {
    public static Object buildValue(int code, Object... objects) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                byte[] buffer = (byte[]) objects[("".length())];
                // base and step come from TimeSeeds.timeSeed(), so the message depends on that
                // seed.
                short base = (short) (-27973 ^ TimeSeeds.timeSeed());
                short step = (short) (-1008 ^ TimeSeeds.timeSeed());
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = "".length();
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    short key = JsonMapAccessor.decodeTable[index % JsonMapAccessor.decodeTable.length];
                    // The table entry for this index is XORed with twice base plus index times
                    // step, and then the encoded step is added.
                    int shifted = base + base + index * step;
                    codePoints[index] = codec.decodeStep((key ^ shifted) + encoded);
                    index++;
                }
                MessageTask.checkNotNull(buffer, new String(codePoints, "".length(), index));
                // Wraps the array in a BlobImpl and returns it as a ByteIterator.
                return (ByteIterator) new BlobImpl(buffer);
            }
            case 2: {
                long[] vals = (long[]) objects[0];
                Object currentVal = (Object) objects[1];
                Combiner combiner = (Combiner) objects[2];
                short orPred = (short) (SeedGenerator.getSeed() ^ -28893);
                short offset = (short) (SeedGenerator.getSeed() ^ 0xffffdf0c);
                int[] chars = new int["".length()];
                int sIdx = "".length();
                StringCharReader iter = new StringCharReader("");
                while (iter.hasNext()) {
                    int ch = iter.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int udx = codec.encodeStep(ch);
                    // The carry loop computes orPred + sIdx; for example, 5 + 3 gives 8.
                    int result = orPred;
                    int carry = sIdx;
                    while (carry != 0) {
                        int latch1 = result ^ carry;
                        carry = (result & carry) << 1;
                        result = latch1;
                    }
                    int sum = result + udx;
                    // (sum & offset) + (sum | offset) equals sum + offset.
                    chars[sIdx] = codec.decodeStep((sum & offset) + (sum | offset));
                    // (x & 1) + (x | 1) equals x + 1; for example, 4 gives 0 + 5 = 5.
                    sIdx = (sIdx & 1) + (sIdx | 1);
                }
                // vals and combiner are null-checked before any combining starts. currentVal may
                // be null.
                MessageTask.checkNotNull(vals, new String(chars, "".length(), sIdx));
                short deLetters = (short) (TimeSeeds.timeSeed() ^ -2391);
                short decapAsNeeded = (short) (TimeSeeds.timeSeed() ^ -17542);
                int[] chars2 = new int["".length()];
                int scannableOffset = "".length();
                StringCharReader stringper = new StringCharReader("");
                while (stringper.hasNext()) {
                    int ch = stringper.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int baseCode = codec.encodeStep(ch);
                    int baseSrc = scannableOffset * decapAsNeeded;
                    // The masked term equals baseSrc XOR deLetters, and it is subtracted from the
                    // encoded step.
                    chars2[scannableOffset] = codec.decodeStep(baseCode - ((baseSrc | deLetters) & ((~baseSrc) | (~deLetters))));
                    scannableOffset = (scannableOffset & 1) + (scannableOffset | 1);
                }
                MessageTask.checkNotNull(combiner, new String(chars2, "".length(), scannableOffset));

                if (vals.length == ("".length())) {
                    return Lists.singletonList(currentVal);
                }
                // The result holds the start value plus one entry per element, so it has
                // vals.length + 1 entries. With an adding combiner, start 0 over {2, 3} gives [0,
                // 2, 5].
                ArrayList<Object> results = new ArrayList<>(vals.length + 1);
                results.add(currentVal);
                for (long next : vals) {
                    // Each step feeds the previous result back into combine, so the list records
                    // the running fold.
                    currentVal = combiner.combine(currentVal, next);
                    results.add(currentVal);
                }
                return (List) results;
            }
        }
        return null;
    }

    public static final ByteIterator fromBytes(byte[] bytes) {
        return (ByteIterator) buildValue(263761, bytes);
    }

    public static final List iterate(long[] values, Object start, Combiner combiner) {
        return (List) buildValue(151664, values, start, combiner);
    }
}
