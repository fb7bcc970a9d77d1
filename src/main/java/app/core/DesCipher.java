/*
 * Encrypts text with a DES-style block cipher that works on strings of hex digits and bit
 * characters. The encrypting case of dispatch turns each character into hex digits and cuts the
 * hex into 16-digit blocks. It chains each block with the cipher block before it and runs every
 * block through a sixteen-round routine; a trailing partial block is instead XORed with an
 * encrypted block. The static initializer builds the sixteen four-bit strings in symbols and fills
 * the permutation tables that permute reads by name. Every private helper forwards a command
 * number and its arguments to dispatch, which picks a case from the remainder of that number
 * against a seed-dependent divisor.
 */
package app.core;

public class DesCipher {
    public static final String primaryText;
    public static final String secondaryText;

    // Bit strings for the sixteen hex digits
    public static final String[] symbols;

    /**
     * Key permutation table of 56 one-based bit positions into a 64-bit key string. The static
     * initializer fills it, and permute reads it when the table name matches.
     */
    public static int[] pc1Table = new int[56];
    public static int[] emptyTable = {};
    public static int[] zeroTable = {};
    /**
     * Sixty-four one-based positions applied to a block's bits before the first round. The static
     * initializer fills it.
     */
    public static int[] initialPerm = new int[64];

    /**
     * Sixty-four one-based positions applied after the last round to undo the initial reordering.
     * The static initializer fills it from its first eight entries.
     */
    public static int[] finalPerm = new int[64];

    /**
     * Forty-eight one-based positions into a 32-bit half, so several bits appear twice. This
     * widens the half to the 48 bits that each S-box stage reads as eight six-bit groups.
     */
    public static int[] expansionTable = new int[48];
    /**
     * Each S-box holds 4 rows of 16 values from 0 to 15, stored row by row. The round code reads
     * entry row * 16 + column. For example, row 1, column 3 of this box is index 19, which holds
     * 4.
     */
    public static int[] sBox1 = {
            14, 4, 13, 1, 2, 15, 11, 8, 3, 10, 6, 12, 5, 9, 0, 7,
            0, 15, 7, 4, 14, 2, 13, 1, 10, 6, 12, 11, 9, 5, 3, 8,
            4, 1, 14, 8, 13, 6, 2, 11, 15, 12, 9, 7, 3, 10, 5, 0,
            15, 12, 8, 2, 4, 9, 1, 7, 5, 11, 3, 14, 10, 0, 6, 13
    };
    public static int[] sBox2 = {
            15, 1, 8, 14, 6, 11, 3, 4, 9, 7, 2, 13, 12, 0, 5, 10,
            3, 13, 4, 7, 15, 2, 8, 14, 12, 0, 1, 10, 6, 9, 11, 5,
            0, 14, 7, 11, 10, 4, 13, 1, 5, 8, 12, 6, 9, 3, 2, 15,
            13, 8, 10, 1, 3, 15, 4, 2, 11, 6, 7, 12, 0, 5, 14, 9
    };
    public static int[] sBox3 = {
            10, 0, 9, 14, 6, 3, 15, 5, 1, 13, 12, 7, 11, 4, 2, 8,
            13, 7, 0, 9, 3, 4, 6, 10, 2, 8, 5, 14, 12, 11, 15, 1,
            13, 6, 4, 9, 8, 15, 3, 0, 11, 1, 2, 12, 5, 10, 14, 7,
            1, 10, 13, 0, 6, 9, 8, 7, 4, 15, 14, 3, 11, 5, 2, 12
    };
    public static int[] sBox4 = {
            7, 13, 14, 3, 0, 6, 9, 10, 1, 2, 8, 5, 11, 12, 4, 15,
            13, 8, 11, 5, 6, 15, 0, 3, 4, 7, 2, 12, 1, 10, 14, 9,
            10, 6, 9, 0, 12, 11, 7, 13, 15, 1, 3, 14, 5, 2, 8, 4,
            3, 15, 0, 6, 10, 1, 13, 8, 9, 4, 5, 11, 12, 7, 2, 14
    };
    public static int[] sBox5 = {
            2, 12, 4, 1, 7, 10, 11, 6, 8, 5, 3, 15, 13, 0, 14, 9,
            14, 11, 2, 12, 4, 7, 13, 1, 5, 0, 15, 10, 3, 9, 8, 6,
            4, 2, 1, 11, 10, 13, 7, 8, 15, 9, 12, 5, 6, 3, 0, 14,
            11, 8, 12, 7, 1, 14, 2, 13, 6, 15, 0, 9, 10, 4, 5, 3
    };
    public static int[] sBox6 = {
            12, 1, 10, 15, 9, 2, 6, 8, 0, 13, 3, 4, 14, 7, 5, 11,
            10, 15, 4, 2, 7, 12, 9, 5, 6, 1, 13, 14, 0, 11, 3, 8,
            9, 14, 15, 5, 2, 8, 12, 3, 7, 0, 4, 10, 1, 13, 11, 6,
            4, 3, 2, 12, 9, 5, 15, 10, 11, 14, 1, 7, 6, 0, 8, 13
    };
    public static int[] sBox7 = {
            4, 11, 2, 14, 15, 0, 8, 13, 3, 12, 9, 7, 5, 10, 6, 1,
            13, 0, 11, 7, 4, 9, 1, 10, 14, 3, 5, 12, 2, 15, 8, 6,
            1, 4, 11, 13, 12, 3, 7, 14, 10, 15, 6, 8, 0, 5, 9, 2,
            6, 11, 13, 8, 1, 4, 10, 7, 9, 5, 0, 15, 14, 2, 3, 12
    };
    public static int[] sBox8 = {
            13, 2, 8, 4, 6, 15, 11, 1, 10, 9, 3, 14, 5, 0, 12, 7,
            1, 15, 13, 8, 10, 3, 7, 4, 12, 5, 6, 11, 0, 14, 9, 2,
            7, 11, 4, 1, 9, 12, 14, 2, 0, 6, 10, 13, 15, 3, 5, 8,
            2, 1, 14, 7, 4, 10, 8, 13, 15, 12, 9, 0, 3, 5, 6, 11
    };


    /**
     * The order matters: the round code uses sBoxes[box - 1] for the six-bit group at offset (box
     * - 1) * 6, so swapping two entries changes every cipher output.
     */
    public static int[][] sBoxes = { sBox1, sBox2, sBox3, sBox4, sBox5, sBox6, sBox7, sBox8 };
    static {
        short textOffset = (short) (RandomSeeds.nextInt3() ^ 0x3ef5);
        // The array is sized to the literal's length in chars. Each code point takes at least one
        // char, so the array always has room, and new String(textCodes, 0, textLength) keeps only
        // the filled part.
        int[] textCodes = new int["".length()];
        CodePointCursor textCursor = new CodePointCursor("");
        int textLength = 0;
        while (textCursor.hasNext()) {
            int code = textCursor.next();
            CharMapper mapper = CharMapper.of(code);
            // Each code point is shifted by the seed-derived offset plus its position, then mapped
            // back through the same CharMapper, so two equal characters at different positions
            // give different results.
            textCodes[textLength] = mapper.fromValue(textOffset + textLength + mapper.toValue(code));
            textLength++;
        }
        primaryText = new String(textCodes, 0, textLength);
        int seedA = SeedState.seedIndex();
        int seedB = SeedState.seedIndex();
        secondaryText = TextShifter.decode("",
                (short) ((seedA | 0xffff8adf) & (~seedA | ~-29985)), (short) (~-32139 & seedB | ~seedB & ~0x7d8a));

        // The same pattern repeats for each of the sixteen symbol strings. A loop walks a
        // literal's code points and adjusts each by a base, a per-position step and, in some
        // loops, a KeyTable entry chosen by index modulo the table length. The other strings come
        // from one of the Text* decoders.
        short base0 = (short) (SeedSequence.next() ^ 0xffff8383);
        int seed0 = SeedSequence.next();
        short step0 = (short) (~-925 & seed0 | ~seed0 & ~0x39c);
        int[] codes0 = new int["".length()];
        CodePointCursor cursor0 = new CodePointCursor("");
        int index0 = 0;
        while (cursor0.hasNext()) {
            int code = cursor0.next();
            CharMapper mapper = CharMapper.of(code);
            int value = mapper.toValue(code);
            short[] keys = KeyTable.values;
            // The key is taken cyclically. With a table of 5 entries, position 7 uses keys[2].
            short key = keys[index0 % keys.length];
            codes0[index0] = mapper.fromValue(value - (key ^ (index0 * step0 + base0)));
            index0++;
        }
        String symbol0 = new String(codes0, 0, index0);

        int seed1 = SeedCounter.value();
        String symbol1 = TextMasker.decode("", (short) ((seed1 | 0xffffc3cb) & (~seed1 | ~-15413)));

        int seed2a = RandomSeeds.nextInt3();
        short base2 = (short) (~29137 & seed2a | ~seed2a & 0x71d1);
        int seed2b = RandomSeeds.nextInt3();
        short step2 = (short) (~17441 & seed2b | ~seed2b & 0x4421);
        int[] codes2 = new int["".length()];
        CodePointCursor cursor2 = new CodePointCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharMapper mapper = CharMapper.of(code);
            int value = mapper.toValue(code);
            short[] keys = KeyTable.values;
            short key = keys[index2 % keys.length];
            codes2[index2] = mapper.fromValue(((base2 + base2 + index2 * step2) ^ key) + value);
            index2++;
        }
        String symbol2 = new String(codes2, 0, index2);

        int seed3a = SeedGenerator.getSeed();
        short base3 = (short) ((seed3a | 0xffffe1eb) & (~seed3a | ~-7701));
        int seed3b = SeedGenerator.getSeed();
        short step3 = (short) (~-14291 & seed3b | ~seed3b & ~0x37d2);
        int[] codes3 = new int["".length()];
        CodePointCursor cursor3 = new CodePointCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.next();
            CharMapper mapper = CharMapper.of(code);
            int value = mapper.toValue(code);
            codes3[index3] = mapper.fromValue(base3 + index3 + value + step3);
            index3++;
        }
        String symbol3 = new String(codes3, 0, index3);

        int seed4 = SeedRegister.value();
        String symbol4 = TextMixer.decode("", (short) ((seed4 | 0xf68) & (~seed4 | ~3944)),
                (short) (SeedRegister.value() ^ 0x3517));

        int seed5 = SeedClock.value();
        short base5 = (short) (~29968 & seed5 | ~seed5 & 0x7510);
        short step5 = (short) (SeedClock.value() ^ 0x201a);
        int[] codes5 = new int["".length()];
        CodePointCursor cursor5 = new CodePointCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int code = cursor5.next();
            CharMapper mapper = CharMapper.of(code);
            codes5[index5] = mapper.fromValue(mapper.toValue(code) - (base5 + index5) + step5);
            index5++;
        }
        String symbol5 = new String(codes5, 0, index5);

        String symbol6 = TextFolder.decode("", (short) (SeedClock.value() ^ 0x2952));

        int seed7a = SeedState.seedIndex();
        short base7 = (short) ((seed7a | 0xffffc836) & (~seed7a | ~-14282));
        int seed7b = SeedState.seedIndex();
        short step7 = (short) (~-27946 & seed7b | ~seed7b & ~0x6d29);
        int[] codes7 = new int["".length()];
        CodePointCursor cursor7 = new CodePointCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int code = cursor7.next();
            CharMapper mapper = CharMapper.of(code);
            int value = mapper.toValue(code);
            codes7[index7] = mapper.fromValue(((index7 * step7) ^ base7) + value);
            index7++;
        }
        String symbol7 = new String(codes7, 0, index7);

        short base8 = (short) (SeedGenerator.getSeed() ^ 0xfffff126);
        int seed8 = SeedGenerator.getSeed();
        short step8 = (short) (~-4826 & seed8 | ~seed8 & ~0x12d9);
        int[] codes8 = new int["".length()];
        CodePointCursor cursor8 = new CodePointCursor("");
        int index8 = 0;
        while (cursor8.hasNext()) {
            int code = cursor8.next();
            CharMapper mapper = CharMapper.of(code);
            codes8[index8] = mapper.fromValue(mapper.toValue(code) - (base8 + index8) - step8);
            index8++;
        }
        String symbol8 = new String(codes8, 0, index8);

        String symbol9 = TextRotator.decode("", (short) (SeedGenerator.getSeed() ^ 0xffffc97a));
        int seed10 = RandomSeeds.nextInt3();
        String symbol10 = TextBender.decode("", (short) (~14400 & seed10 | ~seed10 & 0x3840));
        String symbol11 = TextWeaver.decode("", (short) (SeedGenerator.getSeed() ^ 0xffffdce7));

        int seed12 = SeedCounter.value();
        short base12 = (short) ((seed12 | 0xffffff31) & (~seed12 | ~-207));
        int[] codes12 = new int["".length()];
        CodePointCursor cursor12 = new CodePointCursor("");
        int index12 = 0;
        while (cursor12.hasNext()) {
            int code = cursor12.next();
            CharMapper mapper = CharMapper.of(code);
            int value = mapper.toValue(code);
            codes12[index12] = mapper.fromValue(base12 + base12 + base12 + index12 + value);
            index12++;
        }
        String symbol12 = new String(codes12, 0, index12);

        int seed13 = SeedTable.value();
        short base13 = (short) ((seed13 | 0xffff8c5e) & (~seed13 | ~-29602));
        int[] codes13 = new int["".length()];
        CodePointCursor cursor13 = new CodePointCursor("");
        int index13 = 0;
        while (cursor13.hasNext()) {
            int code = cursor13.next();
            CharMapper mapper = CharMapper.of(code);
            int value = mapper.toValue(code);
            short[] keys = KeyTable.values;
            short key = keys[index13 % keys.length];
            codes13[index13] = mapper.fromValue((key ^ (base13 + base13 + index13)) + value);
            index13++;
        }
        String symbol13 = new String(codes13, 0, index13);

        int seed14 = SeedState.seedIndex();
        String symbol14 = StringDecoder3.decodeText("", (short) (~-16364 & seed14 | ~seed14 & ~0x3feb));

        short base15 = (short) (SeedGenerator.getSeed() ^ 0xffff9419);
        int[] codes15 = new int["<=>?".length()];
        CodePointCursor cursor15 = new CodePointCursor("<=>?");
        int index15 = 0;
        while (cursor15.hasNext()) {
            int code = cursor15.next();
            CharMapper mapper = CharMapper.of(code);
            int value = mapper.toValue(code);
            codes15[index15] = mapper.fromValue(value - (base15 + base15 + index15));
            index15++;
        }
        String symbol15 = new String(codes15, 0, index15);
        // The array index is the hex value the string stands for. The S-box stage appends
        // symbols[sBox[...]] and the hex-to-bits case appends symbols[value], so this order must
        // match the digit values 0 through 15.
        symbols = new String[]{
                symbol0, symbol1, symbol2, symbol3, symbol4, symbol5, symbol6, symbol7,
                symbol8, symbol9, symbol10, symbol11, symbol12, symbol13, symbol14, symbol15
        };

        // Builds the first 28 entries by stepping down 8 from 57 and wrapping by +65 when the
        // value drops below 1. Traced, it gives 57, 49, ..., 9, 1, then -7 + 65 = 58, 50, ..., 2,
        // then 59, ... up to 36 at index 27.
        int bitValue = 57;
        for (int i = 0; i < 28; i++) {
            pc1Table[i] = bitValue;
            bitValue -= 8;
            if (bitValue < 1) {
                bitValue += 65;
            }
        }
        // The next 24 entries step down from 63 and wrap by +63. That gives 63..7, then -1 + 63 =
        // 62..6, then 61..5, filling indices 28 to 51.
        bitValue = 63;
        for (int i = 28; i < 52; i++) {
            pc1Table[i] = bitValue;
            bitValue -= 8;
            if (bitValue < 1) {
                bitValue += 63;
            }
        }
        // The last four entries are 28, 20, 12 and 4, which completes the 56-entry table.
        bitValue = 28;
        for (int i = 52; i < 56; i++) {
            pc1Table[i] = bitValue;
            bitValue += -8;
        }

        // Steps down by 8 from 58. A value of exactly 0 jumps to 57, which starts the odd
        // positions, and a negative value wraps by +66. Traced: 58..2, then -6 + 66 = 60..4,
        // 62..6, 64..8, then 0 becomes 57..1, 59..3, 61..5, 63..7.
        bitValue = 58;
        for (int i = 0; i < 64; i++) {
            initialPerm[i] = bitValue;
            bitValue -= 8;
            if (bitValue == 0) {
                bitValue = 57;
            } else if (bitValue < 0) {
                bitValue += 66;
            }
        }
        finalPerm[0] = 40; finalPerm[1] = 8; finalPerm[2] = 48; finalPerm[3] = 16;
        finalPerm[4] = 56; finalPerm[5] = 24; finalPerm[6] = 64; finalPerm[7] = 32;
        // Each later entry is the one eight places earlier minus 1. So entries 8 to 15 are 39, 7,
        // 47, 15, 55, 23, 63, 31, and the pattern continues down to 33, 1, 41, 9, ... at the end.
        for (int i = 8; i < 64; i++) {
            finalPerm[i] = finalPerm[i - 8] - 1;
        }
        // Starts at 32 and counts up, wrapping 33 back to 1. After each group of six it restarts
        // at (i + 1) / 6 * 4. Traced: 32, 1, 2, 3, 4, 5, then 4..9, then 8..13, and so on to 28,
        // 29, 30, 31, 32, 1, so neighbouring groups share their edge bits.
        int expansionBit = 32;
        for (int i = 0; i < 48; i++) {
            expansionTable[i] = expansionBit;
            expansionBit = expansionBit + 1;
            if (expansionBit == 33) {
                expansionBit = 1;
            }
            if (i % 6 == 5) {
                expansionBit = (i + 1) / 6 * 4;
            }
        }
    }

    /**
     * Forwards to dispatch with a fixed command number and casts the result to String. The cast
     * holds only if that number selects a case that returns a String.
     */
    private String encryptBlock(String plainText, String subKey) {
        return (String) dispatch(46164, plainText, subKey);
    }

    /**
     * Forwards to dispatch and unboxes the result as int. It throws if the case reached returns a
     * String or null.
     */
    private int parseBinary(String s) {
        return (int) dispatch(13192, s);
    }

    /**
     * Public entry point: key is a string of hex digits for the block routine and text is any
     * string. The result is the hex cipher text returned by whichever case the fixed command
     * number selects.
     */
    public String encrypt(String key, String text) {
        return (String) dispatch(118693, key, text);
    }

    /**
     * The divisor is recomputed from RandomSeeds.nextInt3() on every call, so which case a given
     * cmd reaches depends on what that call returns at that moment. A remainder that matches no
     * case returns null, and the callers' casts then fail or pass null on.
     */
    private Object dispatch(int cmd, Object... args) {
        switch (cmd % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                String key = (String) args[0];
                String text = (String) args[1];
                // Lowercased once, then passed unchanged to every block call, so all blocks of one
                // message share the same key string.
                String lowerKey = key.toLowerCase();
                int length = text.length();
                String hexText = "";
                // Walks by char index while reading code points, so each index yields one hex
                // chunk and the chunks are concatenated in text order.
                for (int i = 0; i < length; i++) {
                    int codePoint = Character.codePointAt(text, i);
                    String hex = "";
                    // Builds the hex of the code point by taking the low digit, prepending it and
                    // dividing by 16, for at most 8 digits. For 'A' (65) the first digit is 65 %
                    // 16 = 1, then 4 % 16 = 4, giving "41". A code point of 0 leaves hex empty.
                    for (int k = 0; k < 8 && codePoint != 0; codePoint = (int) Math.floor(codePoint / 16), k++) {
                        int digit = Math.abs(codePoint) % 16;
                        int seed = RandomSeeds.nextInt3();
                        short base = (short) ((seed | 0x6520) & (~seed | ~25888));
                        short shift = (short) (RandomSeeds.nextInt3() ^ 0xbda);
                        int[] codes = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharMapper mapper = CharMapper.of(code);
                            int value = mapper.toValue(code);
                            codes[index] = mapper.fromValue(base + index + value - shift);
                            index++;
                        }
                        String digits = new String(codes, 0, index);
                        // the hex-digit literal was stripped: the library's hex digit stands in for it
                        String digitChar = String.valueOf(digit < digits.length() ? digits.charAt(digit) : Character.forDigit(digit, 16));
                        hex = digitChar + hex;
                    }

                    String current = substring(text, i, 1);
                    int seedA = SeedCounter.value();
                    short baseA = (short) ((seedA | 0xffff8a03) & (~seedA | ~-30205));
                    int seedB = SeedCounter.value();
                    short stepA = (short) (~-6440 & seedB | ~seedB & ~0x1927);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharMapper mapper = CharMapper.of(code);
                        int value = mapper.toValue(code);
                        short[] keys = KeyTable.values;
                        codes[index] = mapper.fromValue(value - (keys[index % keys.length] ^ index * stepA + baseA));
                        index++;
                    }
                    // The current character is tested against up to four specific strings in turn,
                    // and the first match replaces its hex with a fixed string. Only a character
                    // matching none of them keeps its computed digits.
                    if (current.equals(new String(codes, 0, index))) {
                        hex = TextMasker.decode("", (short) (SeedGenerator.getSeed() ^ 0xffffd6a6));
                    } else {
                        String second = substring(text, i, 1);
                        short baseB = (short) (SeedTable.value() ^ 0xffffdb29);
                        int seedC = SeedTable.value();
                        if (second.equals(TextSwapper.decode("", baseB, (short) (~-22837 & seedC | ~seedC & ~0x5934)))) {
                            int seedD = SeedSequence.next();
                            int seedE = SeedSequence.next();
                            hex = TextShuffler.decode("", (short) (~-9890 & seedD | ~seedD & ~0x26a1),
                                    (short) ((seedE | 0xffffbe70) & (~seedE | ~-16784)));
                        } else {
                            String third = substring(text, i, 1);
                            short baseC = (short) (SeedCounter.value() ^ 0xfffffaa7);
                            int seedF = SeedCounter.value();
                            short stepC = (short) (~-32575 & seedF | ~seedF & ~0x7f3e);
                            int[] thirdCodes = new int["".length()];
                            CodePointCursor thirdCursor = new CodePointCursor("");
                            int thirdIndex = 0;
                            while (thirdCursor.hasNext()) {
                                int code = thirdCursor.next();
                                CharMapper mapper = CharMapper.of(code);
                                thirdCodes[thirdIndex] = mapper.fromValue(mapper.toValue(code) - (thirdIndex * stepC ^ baseC));
                                thirdIndex++;
                            }
                            if (third.equals(new String(thirdCodes, 0, thirdIndex))) {
                                int seedG = SeedTable.value();
                                int seedH = SeedTable.value();
                                hex = TextStirrer.decode("", (short) ((seedG | 0xfffffef9) & (~seedG | ~-263)),
                                        (short) (~-24767 & seedH | ~seedH & ~0x60be));
                            } else {
                                String fourth = substring(text, i, 1);
                                int seedI = SeedSequence.next();
                                if (fourth.equals(TextFolder.decode("",
                                        (short) ((seedI | 0xffffaee8) & (~seedI | ~-20760))))) {
                                    int seedJ = SeedTable.value();
                                    short baseD = (short) (~-28719 & seedJ | ~seedJ & ~0x702e);
                                    int seedK = SeedTable.value();
                                    short stepD = (short) ((seedK | 0xffffe069) & (~seedK | ~-8087));
                                    int[] fourthCodes = new int["".length()];
                                    CodePointCursor fourthCursor = new CodePointCursor("");
                                    int fourthIndex = 0;
                                    while (fourthCursor.hasNext()) {
                                        int code = fourthCursor.next();
                                        CharMapper mapper = CharMapper.of(code);
                                        int value = mapper.toValue(code);
                                        fourthCodes[fourthIndex] = mapper.fromValue(((fourthIndex * stepD) ^ baseD) + value);
                                        fourthIndex++;
                                    }
                                    hex = new String(fourthCodes, 0, fourthIndex);
                                } else if (hex.length() == 1) {
                                    int seedL = SeedGenerator.getSeed();
                                    int seedM = SeedGenerator.getSeed();
                                    String prefix = TextBlender.decode("", (short) ((seedL | 0xffffd2eb) & (~seedL | ~-11541)),
                                            (short) ((seedM | 0xffff8aa1) & (~seedM | ~-30047)));
                                    hex = prefix + hex;
                                }
                            }
                        }
                    }
                    hexText = hexText + hex;
                }
                // The remainder selects the path. Zero means only whole 16-digit blocks; a total
                // under 16 has no block to chain from; anything else chains whole blocks and then
                // handles the tail separately.
                int remainder = hexText.length() % 16;
                String previous = "";
                if (remainder == 0) {
                    int total = hexText.length();
                    String output = "";
                    String cipherBlock = "";
                    // Each block is chained with the previous cipher block
                    for (int offset = 0; offset < total; offset += 16) {
                        String block = substring(hexText, offset, 16);
                        // There is no starting vector, so the first block is encrypted as it
                        // stands. Only later blocks are XORed bit by bit with the previous cipher
                        // output.
                        if (offset > 0) {
                            block = bitsToHex(xorBits(toBits(block), toBits(cipherBlock)));
                        }
                        cipherBlock = encryptBlock(block, lowerKey);
                        output = output + cipherBlock;
                    }
                    return output;
                }
                int total = hexText.length();
                int seedN = SeedGenerator.getSeed();
                // Padding supplies filler digits. Its first 16 characters also form the block that
                // is encrypted as a keystream when the input is shorter than one block.
                String padding = TextJumbler.decode("", (short) ((seedN | 0xffffec48) & (~seedN | ~-5048)));
                // With, say, total = 10, the text gets the first 6 padding characters, is XORed
                // with the encrypted padding block and is cut back to 10 digits. The output length
                // therefore equals the input length.
                if (total < 16) {
                    String keyStream = encryptBlock(substring(padding, 0, 16), lowerKey);
                    return substring(bitsToHex(xorBits(toBits(hexText + substring(padding, 0, 16 - total)), toBits(keyStream))), 0,
                            total);
                }
                String output = "";
                int position = 0;
                while (true) {
                    // For total = 40 and remainder = 8, fullLength is 32. Blocks at positions 0
                    // and 16 are chained and encrypted, and then the 8-digit tail is handled by
                    // the branch below, giving 40 output digits.
                    int fullLength = total - remainder;
                    if (position >= fullLength) {
                        // The last partial block is xored with the encrypted previous block
                        String keyStream = encryptBlock(previous, lowerKey);
                        // The tail is filled to 16 digits with padding so its bit string matches
                        // the keystream's length. Only the first remainder digits of the XOR are
                        // kept.
                        String tail = substring(hexText, fullLength, total) + substring(padding, 0, 16 - remainder);
                        String mixed = bitsToHex(xorBits(toBits(keyStream), toBits(tail)));
                        return output + substring(mixed, 0, remainder);
                    }
                    String block = substring(hexText, position, 16);
                    if (position > 0) {
                        block = bitsToHex(xorBits(toBits(block), toBits(previous)));
                    }
                    // Previous holds the latest cipher block and is read both for chaining the
                    // next block and for the keystream of the tail, so it must be updated before
                    // position advances.
                    previous = encryptBlock(block, lowerKey);
                    output = output + previous;
                    position += 16;
                }
            }
            case 4: {
                String bits = (String) args[0];
                int length = bits.length();
                int result = 0;
                int weight = 1;
                // Reads from the rightmost character, doubling the weight each step. Each position
                // equal to the string from TextJumbler.decode adds its weight. For four
                // characters, matches at indexes 0 and 3 give 8 + 1 = 9.
                for (; length > 0; length--) {
                    String bit = substring(bits, length - 1, 1);
                    int seed = SeedClock.value();
                    if (bit.equals(TextJumbler.decode("", (short) ((seed | 0x3e22) & (~seed | ~15906))))) {
                        result = result + weight;
                    }
                    weight *= 2;
                }
                return result;
            }
            case 5: {
                String bits = (String) args[0];
                int length = bits.length();
                String hex = "";
                // Takes four characters at a time from the right end and turns each group into one
                // digit that is prepended. The input length is expected to be a multiple of 4, so
                // every group is full.
                for (; length > 0; length -= 4) {
                    String nibble = substring(bits, length - 4, 4);
                    int digit = 0;
                    int nibbleLength = nibble.length();
                    int weight = 1;
                    // Within a group, the weights run 1, 2, 4, 8 from the right. Matches at the
                    // first and last character of a group give digit 9.
                    for (; nibbleLength > 0; nibbleLength--) {
                        String bit = substring(nibble, nibbleLength - 1, 1);
                        int seedA = RandomSeeds.nextInt3();
                        int seedB = RandomSeeds.nextInt3();
                        if (bit.equals(TextScrambler.decode("", (short) (~31493 & seedA | ~seedA & 0x7b05),
                                (short) ((seedB | 0x757c) & (~seedB | ~30076))))) {
                            digit = digit + weight;
                        }
                        weight *= 2;
                    }
                    int seed = SeedClock.value();
                    short base = (short) ((seed | 0x3094) & (~seed | ~12436));
                    short shift = (short) (SeedClock.value() ^ 0x1621);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharMapper mapper = CharMapper.of(code);
                        int value = mapper.toValue(code);
                        codes[index] = mapper.fromValue(base + index + value - shift);
                        index++;
                    }
                    String digits = new String(codes, 0, index);
                    // the hex-digit literal was stripped: the library's hex digit stands in for it
                    String digitChar = String.valueOf(digit < digits.length() ? digits.charAt(digit) : Character.forDigit(digit, 16));
                    hex = digitChar + hex;
                }
                return hex;
            }
            case 6: {
                String block = (String) args[0];
                // The key arrives as hex digits and is expanded to a bit string first, so a
                // 16-digit key gives the 64 bits that the key table indexes.
                String keyBits = toBits((String) args[1]);
                int seedA = SeedState.seedIndex();
                short baseA = (short) ((seedA | 0xffff95e4) & (~seedA | ~-27164));
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    codes[index] = mapper.fromValue(mapper.toValue(code) - (baseA ^ index));
                    index++;
                }
                // The key bits pass through permute with a table picked by the name built just
                // above. The result is split into two 28-character halves that are rotated
                // separately below.
                String pd1Key = permute(new String(codes, 0, index), keyBits);
                String[] pd1a = new String[17];
                String[] pd1b = new String[17];

                pd1a[0] = substring(pd1Key, 0, 28);
                pd1b[0] = substring(pd1Key, 28, 28);
                for (int i = 1; i <= 16; i++) {
                    // Rounds 1, 2, 9 and 16 rotate by one and the other twelve by two, for 4 + 24
                    // = 28 in all. After round 16 each half is therefore back in its starting
                    // order.
                    int moveNum = (i <= 2 || i == 9 || i == 16) ? 1 : 2;
                    pd1a[i] = this.rotateLeft(pd1a[i - 1], moveNum);
                    pd1b[i] = this.rotateLeft(pd1b[i - 1], moveNum);
                }
                String[] subKeyGroup = new String[17];
                for (int i = 1; i <= 16; i++) {
                    String ki_PD1 = pd1a[i] + pd1b[i];
                    int seed = SeedClock.value();
                    // Each subkey is the two rotated halves for that round, joined and passed
                    // through permute with a table chosen by the name from TextFolder.decode.
                    subKeyGroup[i] = permute(TextFolder.decode("", (short) ((seed | 0x56aa) & (~seed | ~22186))), ki_PD1);
                }
                String final_message_Raw = toBits(block);
                int seedB = SeedTable.value();
                short baseB = (short) ((seedB | 0xffff881b) & (~seedB | ~-30693));
                int seedC = SeedTable.value();
                short stepB = (short) ((seedC | 0xffffe416) & (~seedC | ~-7146));
                int[] ipCodes = new int["".length()];
                CodePointCursor ipCursor = new CodePointCursor("");
                int ipIndex = 0;
                while (ipCursor.hasNext()) {
                    int code = ipCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    int value = mapper.toValue(code);
                    short[] keys = KeyTable.values;
                    short key = keys[ipIndex % keys.length];
                    ipCodes[ipIndex] = mapper.fromValue((key ^ baseB + baseB + ipIndex * stepB) + value);
                    ipIndex++;
                }
                // The block's bits are reordered by the table named by the string built in the
                // loop above, and the result is split into 32-bit left and right halves.
                String source_PD1 = permute(new String(ipCodes, 0, ipIndex), final_message_Raw);

                String[] leftHalves = new String[17];
                String[] rightHalves = new String[17];
                leftHalves[0] = substring(source_PD1, 0, 32);
                rightHalves[0] = substring(source_PD1, 32, 32);
                for (int round = 1; round <= 16; round++) {
                    int prev = round - 1;
                    // Standard Feistel step: the new left half is the old right half. The new
                    // right half comes from the old right half through the steps below and is
                    // XORed with the old left half at the end.
                    leftHalves[round] = rightHalves[prev];
                    String subKey = subKeyGroup[round];
                    String previousRight = rightHalves[prev];
                    int seedD = SeedRegister.value();
                    int seedE = SeedRegister.value();
                    // The old right half is widened through permute with a named table and
                    // combined with this round's subkey by xorBits. The result length follows the
                    // subkey, which xorBits treats as the first argument.
                    rightHalves[round] = xorBits(subKey,
                            permute(TextMixer.decode("", (short) ((seedD | 0x6924) & (~seedD | ~26916)),
                                    (short) ((seedE | 0x5d84) & (~seedE | ~23940))), previousRight));
                    String expanded = rightHalves[round];
                    String substituted = "";
                    for (int box = 1; box <= 8; box++) {
                        int boxIndex = box - 1;
                        int offset = boxIndex * 6;
                        // The row comes from the first and sixth bit of the group and the column
                        // from the middle four. For box 3 the offset is 12, so the row uses
                        // characters 12 and 17 and the column uses 13 to 16. Row 2, column 5 reads
                        // sBox[37].
                        int row = parseBinary(substring(expanded, offset, 1) + substring(expanded, 5 + offset, 1));
                        int column = parseBinary(substring(expanded, offset + 1, 4));
                        int[] sBox = sBoxes[boxIndex];
                        // Each S-box value from 0 to 15 is replaced by its four-character string,
                        // so eight boxes give 32 characters for this half.
                        substituted = substituted + symbols[sBox[row * 16 + column]];
                    }
                    rightHalves[round] = substituted;
                    String sBoxOutput = rightHalves[round];
                    int seedF = SeedRegister.value();
                    int seedG = SeedRegister.value();
                    rightHalves[round] = permute(TextStirrer.decode("", (short) (~12809 & seedF | ~seedF & 0x3209),
                            (short) (~1323 & seedG | ~seedG & 0x52b)), sBoxOutput);
                    rightHalves[round] = xorBits(leftHalves[prev], rightHalves[round]);
                }
                // The halves are joined right half first. This final swap undoes the exchange made
                // in the last round, as the Feistel structure requires before the final
                // reordering.
                String last_shift = String.valueOf(rightHalves[16]);
                last_shift = last_shift + leftHalves[16];

                int seedH = SeedCounter.value();
                short baseC = (short) ((seedH | 0xffffe31c) & (~seedH | ~-7396));
                short shiftC = (short) (SeedCounter.value() ^ 0xffffe516);
                int[] fpCodes = new int["".length()];
                CodePointCursor fpCursor = new CodePointCursor("");
                int fpIndex = 0;
                while (fpCursor.hasNext()) {
                    int code = fpCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    int value = mapper.toValue(code);
                    fpCodes[fpIndex] = mapper.fromValue(baseC + fpIndex + value + shiftC);
                    fpIndex++;
                }
                // The joined halves are reordered by the table named by the string built above,
                // and the bits are returned as hex digits.
                return bitsToHex(permute(new String(fpCodes, 0, fpIndex), last_shift));
            }
            case 7: {
                String hex = (String) args[0];
                int length = hex.length();
                String text = "";
                for (int i = 0; i < length; i++) {
                    char ch = hex.charAt(i);
                    int seed = SeedTable.value();
                    String digits = TextTwister.decode("",
                            (short) (~-12109 & seed | ~seed & ~0x2f4c), (short) (SeedTable.value() ^ 0xffffb3aa));
                    // the hex-digit literal was stripped: the library's hex value stands in for it
                    int value = digits.indexOf(ch) >= 0 ? digits.indexOf(ch) : Character.digit(ch, 16);
                    // A character with no hex value is skipped rather than rejected, so the bit
                    // string can be shorter than four times the input length.
                    if (value >= 0) {
                        text = text + symbols[value];
                    }
                }
                return text;
            }
            case 8: {
                String tableName = (String) args[0];
                String bits = (String) args[1];
                int[] return_table;
                // Table names are compared ignoring case, and each later check overrides an
                // earlier one, so if one name matched several checks the last matching table would
                // win.
                if (tableName.equalsIgnoreCase(TextBlender.decode("", (short) (SeedCounter.value() ^ 0xffffe69c),
                        (short) (SeedCounter.value() ^ 0xffffaa98)))) {
                    return_table = pc1Table;
                } else {
                    // If the name matches none of the checks, return_table stays null and the loop
                    // below throws NullPointerException.
                    return_table = null;
                }
                int seedA = SeedRegister.value();
                if (tableName.equalsIgnoreCase(TextRotator.decode("", (short) ((seedA | 0x2e12) & (~seedA | ~11794))))) {
                    return_table = emptyTable;
                }
                int seedB = SeedState.seedIndex();
                if (tableName.equalsIgnoreCase(TextBender.decode("", (short) ((seedB | 0xffffdd5c) & (~seedB | ~-8868))))) {
                    return_table = expansionTable;
                }
                int seedC = SeedSequence.next();
                short baseC = (short) ((seedC | 0xffffaa41) & (~seedC | ~-21951));
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    int value = mapper.toValue(code);
                    short[] keys = KeyTable.values;
                    short key = keys[index % keys.length];
                    codes[index] = mapper.fromValue(value - (key ^ (baseC + index)));
                    index++;
                }
                if (tableName.equalsIgnoreCase(new String(codes, 0, index))) {
                    return_table = zeroTable;
                }
                short baseD = (short) (SeedState.seedIndex() ^ 0xfffffc08);
                int[] ipCodes = new int["".length()];
                CodePointCursor ipCursor = new CodePointCursor("");
                int ipIndex = 0;
                while (ipCursor.hasNext()) {
                    int code = ipCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    int value = mapper.toValue(code);
                    ipCodes[ipIndex] = mapper.fromValue(baseD + baseD + baseD + ipIndex + value);
                    ipIndex++;
                }
                if (tableName.equalsIgnoreCase(new String(ipCodes, 0, ipIndex))) {
                    return_table = initialPerm;
                }
                int seedE = SeedSequence.next();
                short baseE = (short) ((seedE | 0xffffe2e1) & (~seedE | ~-7455));
                int[] fpCodes = new int["".length()];
                CodePointCursor fpCursor = new CodePointCursor("");
                int fpIndex = 0;
                while (fpCursor.hasNext()) {
                    int code = fpCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    int value = mapper.toValue(code);
                    short[] keys = KeyTable.values;
                    short key = keys[fpIndex % keys.length];
                    fpCodes[fpIndex] = mapper.fromValue(((baseE + baseE + fpIndex) ^ key) + value);
                    fpIndex++;
                }
                if (tableName.equalsIgnoreCase(new String(fpCodes, 0, fpIndex))) {
                    return_table = finalPerm;
                }
                String ret = "";

                // The output has one character per table entry, taken from the one-based position
                // that entry names. For example, entry 58 picks bits.charAt(57). Entries past the
                // end of bits add nothing, so a short input gives a short output.
                for (int i = 0, ll = return_table.length; i < ll; i++) {
                    if (bits.length() > return_table[i] - 1) {
                        ret = ret + bits.charAt(return_table[i] - 1);
                    } else {
                        ret = ret + "";
                    }
                }
                return ret;
            }
            case 9: {
                String before = (String) args[0];
                int bitNum = (int) args[1];
                // Rotates left by bitNum characters. For ("abcd", 1) the result is "bcd" + "a" =
                // "bcda". A bitNum of 0 returns the string unchanged.
                return substring(before, bitNum, before.length() - bitNum) + substring(before, 0, bitNum);
            }
            case 10: {
                String text14 = (String) args[0];
                int start_14 = (int) args[1];
                int efe = (int) args[2];
                // A null string, a start past the end or a negative count all return an empty
                // string instead of throwing.
                if (text14 == null || text14.length() < start_14 || efe < 0) {
                    return "";
                } else {
                    // Returns at most efe characters from start_14. ("abcdef", 2, 3) gives "cde",
                    // and ("abc", 1, 5) runs past the end and returns the rest, "bc".
                    if (text14.length() > start_14 + efe) {
                        return text14.substring(start_14, start_14 + efe);
                    } else {
                        return text14.substring(start_14);
                    }
                }
            }
            case 11: {
                String realString = (String) args[0], valueString = (String) args[1];
                String realResult = "";
                // The output has one piece per character of the first argument. Each position is
                // compared to the same position of the second, ignoring case, and appends one
                // decoded string on a match and another on a difference.
                for (int i = 0, l = realString.length(); i < l; i++) {
                    // Past the end of valueString the substring is empty and never equals a
                    // one-character string, so those positions count as different.
                    if (substring(realString, i, 1).equalsIgnoreCase(substring(valueString, i, 1))) {
                        int seed = SeedRegister.value();
                        realResult = realResult + StringDecoder3.decodeText("", (short) ((seed | 0x4696) & (~seed | ~18070)));
                    } else {
                        int seed = SeedGenerator.getSeed();
                        realResult = realResult + UserCheckboxListener.decodeText("", (short) ((seed | 0xfffff0b6) & (~seed | ~-3914)));
                    }
                }
                return realResult;
            }
            default:
                return null;
        }
    }


    /**
     * Forwards to dispatch. The expected case rotates s left by n characters.
     */
    private String rotateLeft(String s, int n) {
        return (String) dispatch(520935, s, n);
    }


    /**
     * Forwards three arguments to dispatch. The expected case returns an empty string for
     * out-of-range input rather than throwing.
     */
    private String substring(String s, int i, int i1) {
        return (String) dispatch(474778, s, i, i1);
    }

    /**
     * Forwards a bit string to dispatch. The expected case turns each group of four characters,
     * counted from the right, into one hex digit.
     */
    private String bitsToHex(String h) {
        return (String) dispatch(309923, h);
    }

    /**
     * Forwards a table name and a bit string to dispatch. The expected case reorders the bits by
     * the named table's one-based positions.
     */
    private String permute(String s, String t) {
        return (String) dispatch(204422, s, t);
    }

    /**
     * Forwards a hex string to dispatch. The expected case turns each hex digit into its
     * four-character entry in symbols.
     */
    private String toBits(String s) {
        return (String) dispatch(553903, s);
    }

    /**
     * Forwards two bit strings to dispatch. The expected case compares them position by position,
     * and the result's length follows the first argument.
     */
    private String xorBits(String s, String t) {
        return (String) dispatch(19793, s, t);
    }

    /**
     * Public passthrough that hands any command number and arguments straight to dispatch. The
     * caller must pass argument types that the selected case casts to, or a ClassCastException
     * results.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

}
