/*
 * Wraps a Runnable so that a CountDownLatch is counted down once it finishes, and adds two static
 * helpers: countMatching counts the chars an extractor accepts, and getLabel builds a text from a
 * tag-chosen label plus several fixed segments. The helpers rebuild each literal text at run time,
 * either by passing characters through CodecBase steps with keys read from the Source classes or
 * through dedicated codec classes. The wrapper shares no state with the helpers.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

public class CountDownTask implements Runnable {

    /**
     * The work to run. It is set once in the constructor and never replaced.
     */
    public final Runnable task;
    /**
     * Latch counted down exactly once per run call, whether the task returns or throws.
     */
    public final CountDownLatch latch;

    /**
     * Only the runnable and the latch are stored; the first argument is not kept.
     */
    public CountDownTask(TaskQueue5 taskQueue5, Runnable runnable, CountDownLatch latch) {
        this.task = runnable;
        this.latch = latch;
    }

    @Override
    public void run() {
        // The finally block makes the countdown happen even when the task throws, so threads
        // waiting on the latch are released; the exception still propagates to the caller of run.
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }

    /**
     * Counts the chars in data for which likeSpec.extractKey returns Boolean true. Both arguments
     * go through Checks.checkNotNull first, each with a message text rebuilt at run time.
     */
    public static final int countMatching(char[] data, KeyExtractor likeSpec) {
        // decode the message for the first null check
        int dataKey = PadSource.get();
        // Narrowing to short keeps only the low 16 bits of the XOR result, and the short is
        // sign-extended again when it is added below. For example, an int of 0x1ABCD becomes the
        // short 0xABCD, which is negative.
        short dataShift = (short) (dataKey ^ 0xfffff1dd);
        short dataOffset = (short) (PadSource.get() ^ 0xffff8f2e);
        int[] dataChars = new int["".length()];
        StringCharReader dataReader = new StringCharReader("");
        int dataLength = 0;
        while (dataReader.hasNext()) {
            int code = dataReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            // Each code is mapped by encodeStep, shifted by dataShift plus its position, raised by
            // dataOffset, and mapped back by decodeStep. Because the position is part of the
            // shift, the same input char yields different outputs at different indices.
            dataChars[dataLength] = codec.decodeStep(codec.encodeStep(code) - (dataShift + dataLength) + dataOffset);
            dataLength++;
        }
        Checks.checkNotNull(data, new String(dataChars, 0, dataLength));

        // decode the message for the second null check
        int specKey = DeltaSource.get();
        short specShift = (short) (specKey ^ 0x7758);
        int[] specChars = new int["".length()];
        StringCharReader specReader = new StringCharReader("");
        int specLength = 0;
        while (specReader.hasNext()) {
            int code = specReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            // The same scheme is used here, but the shift is added twice and no separate offset is
            // applied.
            specChars[specLength] = codec.decodeStep(specShift + specShift + specLength + codec.encodeStep(code));
            specLength++;
        }
        Checks.checkNotNull(likeSpec, new String(specChars, 0, specLength));

        int count = 0;
        // Worked example: for data {'a','1','b'} and an extractor that returns true for letters,
        // the count becomes 1 after 'a', stays 1 at '1', and ends at 2.
        for (int i = 0, l = data.length; i < l; ++i) {
            char symbol = data[i];
            // The result must be a Boolean. Any other type throws ClassCastException, and a null
            // result throws NullPointerException when it is unboxed.
            if ((Boolean) likeSpec.extractKey(symbol)) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Maps the tag to an index from 0 to 4, or -1. It then picks a label for that index and joins
     * it with fixed segments in the order prefix, label, pair, separator, table text, separator,
     * middle, label, suffix.
     */
    public static String getLabel() {
        String tag = LoginPresenter2.getTag();

        // pick the label variant that belongs to the tag
        int index;
        // A hash match alone is not trusted: each case also compares with equals, so a different
        // tag with the same hash falls to -1. A null tag throws NullPointerException here.
        switch (tag.hashCode()) {
            case 3166: {
                int key = ShiftSource.get();
                index = tag.equals(CharCodec.decode("", (short) (key ^ 0xfffff279))) ? 1 : -1;
                break;
            }
            case 3241: {
                int key = MaskSource.get();
                index = tag.equals(TextCodec.decode("", (short) ~(key ^ 0x6a73))) ? 4 : -1;
                break;
            }
            case 3246: {
                int key = MaskSource.get();
                index = tag.equals(StringCodec.decode("", (short) (key ^ 0xffffe604))) ? 0 : -1;
                break;
            }
            case 3248: {
                int shiftKey = MaskSource.get();
                short shift = (short) (shiftKey ^ 0xffffe68c);
                int offsetKey = MaskSource.get();
                short offset = (short) ~(offsetKey ^ 0x673c);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[length] = codec.decodeStep(codec.encodeStep(code) - (shift + length) - offset);
                    length++;
                }
                index = tag.equals(new String(chars, 0, length)) ? 2 : -1;
                break;
            }
            case 3301: {
                int maskKey = SaltSource.get();
                short mask = (short) ~(maskKey ^ 0x64a4);
                int stepKey = SaltSource.get();
                short step = (short) ~(stepKey ^ 0x20c2);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[length] = codec.decodeStep(((length * step) ^ mask) + codec.encodeStep(code));
                    length++;
                }
                index = tag.equals(new String(chars, 0, length)) ? 3 : -1;
                break;
            }
            default:
                index = -1;
                break;
        }

        // This label is the default. It stays in use for index 0 and for -1, because only cases 1
        // to 4 below replace it.
        int labelKey = OffsetSource.get();
        short labelShift = (short) (labelKey ^ 0x6e20);
        int[] labelChars = new int["".length()];
        StringCharReader labelReader = new StringCharReader("");
        int labelLength = 0;
        while (labelReader.hasNext()) {
            int code = labelReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            labelChars[labelLength] = codec.decodeStep(labelShift + labelShift + labelShift + labelLength + codec.encodeStep(code));
            labelLength++;
        }
        String label = new String(labelChars, 0, labelLength);
        // Indexes 0 and -1 have no case, so they keep the default label built above.
        switch (index) {
            case 1: {
                int key = XorSource.get();
                short shift = (short) (key ^ 0xffffc735);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[length] = codec.decodeStep(shift + length + codec.encodeStep(code));
                    length++;
                }
                label = new String(chars, 0, length);
                break;
            }
            case 2: {
                int key = OffsetSource.get();
                label = WordCodec.decode("", (short) (key ^ 0xda7));
                break;
            }
            case 3: {
                int key = PadSource.get();
                label = NameCodec.decode("", (short) (key ^ 0xffff8cce));
                break;
            }
            case 4:
                label = LabelCodec.decode("", (short) (SeedSource.get() ^ 0x6b12));
                break;
        }

        StringBuilder builder = new StringBuilder();
        // The shift and offset each take their own XorSource read. The offset is subtracted per
        // character while the position is added.
        short prefixShift = (short) (XorSource.get() ^ 0xffffd2dd);
        int prefixKey = XorSource.get();
        short prefixOffset = (short) (prefixKey ^ 0xfffff6fe);
        int[] prefixChars = new int["".length()];
        StringCharReader prefixReader = new StringCharReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int code = prefixReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            prefixChars[prefixLength] = codec.decodeStep(prefixShift + prefixLength + codec.encodeStep(code) - prefixOffset);
            prefixLength++;
        }
        builder.append(new String(prefixChars, 0, prefixLength)).append(label);

        int firstPairKey = OffsetSource.get();
        int secondPairKey = OffsetSource.get();
        // PairCodec takes two keys, each narrowed to short like the single keys elsewhere.
        builder.append(PairCodec.decode("", (short) (firstPairKey ^ 0x334c), (short) (secondPairKey ^ 0x2042)));
        int separatorKey = OffsetSource.get();
        // The separator is decoded once and appended twice, around the table text.
        String separator = TokenCodec.decode("", (short) (separatorKey ^ 0x3373));
        builder.append(separator);

        short tableShift = (short) (PadSource.get() ^ 0xffffb2c4);
        short tableStep = (short) (PadSource.get() ^ 0xffffa34e);
        int[] tableChars = new int["".length()];
        StringCharReader tableReader = new StringCharReader("");
        int tableLength = 0;
        while (tableReader.hasNext()) {
            int code = tableReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            short[] keys = KeyTable.keys;
            // The key cycles through KeyTable.keys by position. With three keys, position 4 uses
            // keys[1]. An empty table would make the modulo throw ArithmeticException as soon as a
            // character is read.
            short tableKey = keys[tableLength % keys.length];
            int mix = tableShift + tableShift + tableLength * tableStep;
            // The mix of double shift and position times step is XORed with the cycled key before
            // being added to the encoded code.
            tableChars[tableLength] = codec.decodeStep((mix ^ tableKey) + codec.encodeStep(code));
            tableLength++;
        }
        builder.append(new String(tableChars, 0, tableLength)).append(separator);

        int middleShiftKey = OffsetSource.get();
        short middleShift = (short) (middleShiftKey ^ 0x62aa);
        int middleOffsetKey = OffsetSource.get();
        short middleOffset = (short) (middleOffsetKey ^ 0x6521);
        int[] middleChars = new int["".length()];
        StringCharReader middleReader = new StringCharReader("");
        int middleLength = 0;
        while (middleReader.hasNext()) {
            int code = middleReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            middleChars[middleLength] = codec.decodeStep(middleShift + middleLength + codec.encodeStep(code) + middleOffset);
            middleLength++;
        }
        // The label appears a second time here, after the middle segment.
        builder.append(new String(middleChars, 0, middleLength)).append(label);

        short suffixMask = (short) (PadSource.get() ^ 0xfffff825);
        int suffixKey = PadSource.get();
        short suffixStep = (short) ~(suffixKey ^ 0x281c);
        int[] suffixChars = new int["".length()];
        StringCharReader suffixReader = new StringCharReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int code = suffixReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            // Multiplication binds tighter than XOR, so the amount subtracted is (position * step)
            // ^ mask. For example, position 2 with step 3 gives 6 ^ mask.
            suffixChars[suffixLength] = codec.decodeStep(codec.encodeStep(code) - (suffixLength * suffixStep ^ suffixMask));
            suffixLength++;
        }
        return builder.append(new String(suffixChars, 0, suffixLength)).toString();
    }

}
