/*
 * Builds a fixed set of strings once, when the class loads, by undoing a per-character transform
 * on encoded literals, and publishes them as final static fields plus the constants array. Each
 * inline loop reads the encoded text through StringCharReader and picks a CodecBase for each
 * character. It shifts the character by a key that mixes one or two shorts drawn from a seed call
 * with the character's index, and sometimes with a JsonMapAccessor.decodeTable entry, then
 * collects the results as code points. The other strings go to static decoders in other classes
 * with short keys built the same way. An exception anywhere here fails class initialization, so no
 * field is ever readable.
 */
package app.core;

public class StringTable {

    /**
     * The field numbers follow the order of assignment in the static block, not the local names:
     * constant11 is filled by the loop whose locals are numbered 09.
     */
    public static final String constant01, constant02, constant03, constant04, constant05,
            constant06, constant07, constant08, constant09, constant10;
    public static final String constant11, constant12, constant13, constant14, constant15;

    /**
     * Twelve strings decoded into locals reach callers only through this array, which holds
     * constant16 to constant21 and then altK22 to altK27.
     */
    public static final String[] constants;

    // Decodes the obfuscated string constants when the class is loaded.
    static {
        // Each key is a separate seed call XORed with its own mask, then cut to 16 signed bits by
        // the short cast. If a source returns a running sequence, adding or moving a call shifts
        // every later key.
        short key01 = (short)(Sequence.nextInt() ^ 0xFFFFDBA0);
        short key02 = (short)(Sequence.nextInt() ^ 0xFFFFE089);
        // The buffer has one int slot per character of the encoded text. new String(int[], int,
        // int) reads the slots as code points and throws IllegalArgumentException if any slot is
        // not a valid one.
        int[] buf01 = new int["".length()];
        StringCharReader reader01 = new StringCharReader("");
        int idx01 = 0;
        while (reader01.hasNext()) {
            int ch01 = reader01.nextChar();
            // The codec is picked from the character itself, and that same instance both prepares
            // the value and converts the shifted result.
            CodecBase codec01 = CodecBase.forCode(ch01);
            int ch02 = codec01.encodeStep(ch01);
            // The modulo wraps the index over the table: with 8 entries, index 10 reads slot 2.
            short keyCh01 = JsonMapAccessor.decodeTable[idx01
                    % JsonMapAccessor.decodeTable.length];
            int scaled01 = idx01 * key02;
            // (a & b) + (a | b) equals a + b, so the offset is idx01 * key02 + key01. For idx01 =
            // 2, key02 = 3 and key01 = 1: (6 & 1) + (6 | 1) = 0 + 7 = 7.
            int offset01 = (scaled01 & key01) + (scaled01 | key01);
            // (~a & b | ~b & a) is a ^ b, so the amount subtracted is the offset XOR the table
            // entry.
            ch02 = codec01.decodeStep(ch02 - (~offset01 & keyCh01 | ~keyCh01 & offset01));
            buf01[idx01] = ch02;
            idx01++;
        }
        constant01 = new String(buf01, 0, idx01);

        int seed02 = RandomSeeds.nextInt3();
        // (s | c) & (~s | ~c) is s ^ c, and 25724 is 0x647C, so key03 is seed02 ^ 0x647C cut to a
        // short.
        short key03 = (short)((seed02 | 0x647C) & (~seed02 | ~25724));
        int[] buf02 = new int["".length()];
        StringCharReader reader02 = new StringCharReader("");
        int idx02 = 0;
        while (reader02.hasNext()) {
            int ch03 = reader02.nextChar();
            CodecBase codec02 = CodecBase.forCode(ch03);
            ch03 = codec02.encodeStep(ch03);
            buf02[idx02] = codec02
                    .decodeStep((ch03 - ((key03 | idx02) & (~key03 | ~idx02))));
            // (i & 1) + (i | 1) is i + 1: for i = 2 it gives 0 + 3 = 3. Several loops below step
            // their index this way.
            idx02 = (idx02 & 1) + (idx02 | 1);
        }
        constant02 = new String(buf02, 0, idx02);

        int seed03 = SeedStore.classSeed();
        constant03 = LongArrayFiller.decryptString("",
                (short)(~-4177 & seed03 | ~seed03 & ~0x1050),
                (short)(SeedStore.classSeed() ^ 0xFFFFBEB1));
        short key04 = (short)(RandomSource.nextInt2() ^ 0xFFFF8587);
        int seed04 = RandomSource.nextInt2();
        constant04 = StringComparator.decodeString("",
                key04,
                (short)(~-19932 & seed04 | ~seed04 & ~0x4DDB));
        int seed05a = IntSource.nextInt();
        int seed05b = IntSource.nextInt();
        constant05 = UuidTypeHandler.decodeString("",
                (short)((seed05a | 0xFFFFF39F) & (~seed05a | ~-3169)),
                (short)(~-8953 & seed05b | ~seed05b & ~0x22F8));
        int seed06a = RandomSource.nextInt2();
        int seed06b = RandomSource.nextInt2();
        constant06 = ObservableWrapper6.decodeString("",
                (short)((seed06a | 0xFFFFBD15) & (~seed06a | ~-17131)),
                (short)(~-22882 & seed06b | ~seed06b & ~0x5961));

        short key07 = (short)(RandomSeeds.nextInt3() ^ 0x1E44);
        int[] buf07 = new int["".length()];
        StringCharReader reader07 = new StringCharReader("");
        int idx07 = 0;
        while (reader07.hasNext()) {
            int ch06 = reader07.nextChar();
            CodecBase codec07 = CodecBase.forCode(ch06);
            ch06 = codec07.encodeStep(ch06);
            int keyCh02 = key07;
            int carry07 = key07;
            // The carry loop adds its operands using only XOR and AND. Each pass keeps the
            // carry-free sum and shifts the carries left. For 5 + 3 the pairs run 6/2, 4/4, 0/8,
            // 8/0, ending at 8. Carries leave the 32 bits after at most 32 shifts, so negative
            // shorts also end the loop and the sum wraps like +. Here both operands are key07,
            // giving 2 * key07.
            while (carry07 != 0) {
                int sum07 = keyCh02 ^ carry07;
                carry07 = (keyCh02 & carry07) << 1;
                keyCh02 = sum07;
            }
            // total07 is 2 * key07 + idx07. The next loop adds the prepared character to it, so
            // this string is shifted upward while the two loops above subtract.
            int total07 = (keyCh02 & idx07) + (keyCh02 | idx07);
            while (ch06 != 0) {
                int next07 = total07 ^ ch06;
                ch06 = (total07 & ch06) << 1;
                total07 = next07;
            }
            buf07[idx07] = codec07.decodeStep(total07);
            idx07 = (idx07 & 1) + (idx07 | 1);
        }
        constant07 = new String(buf07, 0, idx07);

        int seed08 = IntSource.nextInt();
        constant08 = ScheduledTaskPool.decodeString("",
                (short)((seed08 | 0xFFFFE5C0) & (~seed08 | ~-6720)),
                (short)(IntSource.nextInt() ^ 0xFFFF872F));
        short key09a = (short)(SeedStore.classSeed() ^ 0xFFFFE157);
        int seed09 = SeedStore.classSeed();
        constant09 = LookupHelper.convertChars("",
                key09a,
                (short)((seed09 | 0xFFFFFC56) & (~seed09 | ~-938)));
        // This decoder takes a single key.
        constant10 = StringDecoder3.decodeString("",
                (short)(Sequence.nextInt() ^ 0xFFFFB466));

        short key09 = (short)(SeedGenerator.getSeed() ^ 0x3394);
        int[] buf09 = new int["".length()];
        StringCharReader reader09 = new StringCharReader("");
        int idx09 = 0;
        while (reader09.hasNext()) {
            int ch08 = reader09.nextChar();
            CodecBase codec09 = CodecBase.forCode(ch08);
            ch08 = codec09.encodeStep(ch08);
            // The key for each position is 3 * key09 plus the index, which the carry loop adds.
            // The result is then subtracted from the prepared character.
            int keyCh04 = key09 + key09 + key09;
            int carry09 = idx09;
            while (carry09 != 0) {
                int sum09 = keyCh04 ^ carry09;
                carry09 = (keyCh04 & carry09) << 1;
                keyCh04 = sum09;
            }
            keyCh04 = ch08 - keyCh04;
            buf09[idx09] = codec09.decodeStep(keyCh04);
            idx09 = (idx09 & 1) + (idx09 | 1);
        }
        // constant10 was already set by StringDecoder3 above, so this loop fills constant11.
        constant11 = new String(buf09, 0, idx09);

        int seed12 = IntSource.nextInt();
        constant12 = BooleanSingleWrapper.decryptString("",
                (short)(~-20309 & seed12 | ~seed12 & ~0x4F54));
        constant13 = Pair4.decodeString("",
                (short)(Sequence.nextInt() ^ 0xFFFFC4B2));

        int seed11 = RandomSource.nextInt2();
        short key11 = (short)(~-19956 & seed11 | ~seed11 & ~0x4DF3);
        int[] buf11 = new int["".length()];
        StringCharReader reader11 = new StringCharReader("");
        int idx11 = 0;
        while (reader11.hasNext()) {
            int ch10 = reader11.nextChar();
            CodecBase codec11 = CodecBase.forCode(ch10);
            ch10 = codec11.encodeStep(ch10);
            short keyCh06 = JsonMapAccessor.decodeTable[idx11
                    % JsonMapAccessor.decodeTable.length];
            // After the carry loop, mix11 is 2 * key11 + idx11. It is XORed with the table entry,
            // and the second loop adds the prepared character, giving ch + ((2 * key11 + idx11) ^
            // entry).
            int mix11 = key11 + key11;
            int carry11 = idx11;
            while (carry11 != 0) {
                int sum11 = mix11 ^ carry11;
                carry11 = (mix11 & carry11) << 1;
                mix11 = sum11;
            }
            mix11 = keyCh06 ^ mix11;
            while (ch10 != 0) {
                int next11 = mix11 ^ ch10;
                ch10 = (mix11 & ch10) << 1;
                mix11 = next11;
            }
            buf11[idx11] = codec11.decodeStep(mix11);
            idx11++;
        }
        constant14 = new String(buf11, 0, idx11);

        short key13 = (short)(IntSource.nextInt() ^ 0xFFFFFA85);
        int[] buf13 = new int["".length()];
        StringCharReader reader13 = new StringCharReader("");
        int idx13 = 0;
        while (reader13.hasNext()) {
            int ch12 = reader13.nextChar();
            CodecBase codec13 = CodecBase.forCode(ch12);
            // Subtracts key13 + idx13, with the sum again written as (a & b) + (a | b).
            buf13[idx13] = codec13.decodeStep(codec13.encodeStep(ch12)
                    - ((key13 & idx13) + (key13 | idx13)));
            idx13 = (idx13 & 1) + (idx13 | 1);
        }
        constant15 = new String(buf13, 0, idx13);

        int seed14 = RandomSeeds.nextInt3();
        // 7528 is 0x1D68, so key15 is seed14 ^ 0x1D68 cut to a short.
        short key15 = (short)((seed14 | 0x1D68) & (~seed14 | ~7528));
        int[] buf15 = new int["".length()];
        StringCharReader reader15 = new StringCharReader("");
        int idx15 = 0;
        while (reader15.hasNext()) {
            int ch14 = reader15.nextChar();
            CodecBase codec14 = CodecBase.forCode(ch14);
            buf15[idx15] = codec14.decodeStep(
                    codec14.encodeStep(ch14) - (key15 + key15 + idx15));
            idx15++;
        }
        // From here on the results go into locals that callers can read only through the constants
        // array.
        String constant16 = new String(buf15, 0, idx15);
        String constant17 = ResourceStrings.decodeText("",
                (short)(IntSource.nextInt() ^ 0xFFFFB2F5));
        short key16 = (short)(Sequence.nextInt() ^ 0xFFFF991C);
        int seed16 = Sequence.nextInt();
        String constant18 = IntRangeIterator.decrypt("",
                key16,
                (short)(~-5370 & seed16 | ~seed16 & ~0x14F9));

        int seed17 = MersenneTwisterRandom.randomInt();
        short key17 = (short)(~-28527 & seed17 | ~seed17 & ~0x6F6E);
        int seed18 = MersenneTwisterRandom.randomInt();
        short key18 = (short)((seed18 | 0xFFFF91B4) & (~seed18 | ~-28236));
        int[] buf17 = new int["".length()];
        StringCharReader reader17 = new StringCharReader("");
        int idx17 = 0;
        while (reader17.hasNext()) {
            int ch16 = reader17.nextChar();
            CodecBase codec17 = CodecBase.forCode(ch16);
            int ch17 = codec17.encodeStep(ch16);
            short keyCh08 = JsonMapAccessor.decodeTable[idx17
                    % JsonMapAccessor.decodeTable.length];
            // The offset is idx17 * key18 + key17, and the amount subtracted is the offset XOR the
            // table entry, the same shape as the first loop.
            int offset17 = idx17 * key18 + key17;
            ch16 = codec17.decodeStep(ch17 - ((keyCh08 | offset17) & (~keyCh08 | ~offset17)));
            buf17[idx17] = ch16;
            idx17 = (idx17 & 1) + (idx17 | 1);
        }
        String constant19 = new String(buf17, 0, idx17);
        short key19 = (short)(SeedState.getSeedIndex()
                ^ 0x31E3);
        int[] buf19 = new int["".length()];
        StringCharReader reader19 = new StringCharReader("");
        int idx19 = 0;
        while (reader19.hasNext()) {
            int ch18 = reader19.nextChar();
            CodecBase codec19 = CodecBase.forCode(ch18);
            ch18 = codec19.encodeStep(ch18);
            buf19[idx19] = codec19
                    .decodeStep((ch18 - (~idx19 & key19 | ~key19 & idx19)));
            idx19 = (idx19 & 1) + (idx19 | 1);
        }
        String constant20 = new String(buf19, 0, idx19);

        short key21 = (short)(IntSource.nextInt() ^ 0xFFFFE9C2);
        short key22 = (short)(IntSource.nextInt() ^ 0xFFFFAC46);

        int[] buf21 = new int["".length()];
        StringCharReader reader21 = new StringCharReader("");
        int idx21 = 0;
        while (reader21.hasNext()) {
            int ch20 = reader21.nextChar();
            CodecBase codec21 = CodecBase.forCode(ch20);
            ch20 = codec21.encodeStep(ch20);
            short keyCh10 = JsonMapAccessor.decodeTable[idx21
                    % JsonMapAccessor.decodeTable.length];
            int mix21 = key21;
            int carry21 = key21;
            while (carry21 != 0) {
                int sum21 = mix21 ^ carry21;
                carry21 = (mix21 & carry21) << 1;
                mix21 = sum21;
            }
            // mix21 is 2 * key21 + idx21 * key22, and int multiplication wraps on overflow. The
            // character is then increased by mix21 ^ entry rather than reduced by it.
            mix21 = mix21 + idx21 * key22;
            int decoded21 = codec21.decodeStep(
                    (~mix21 & keyCh10 | ~keyCh10 & mix21) + ch20);
            buf21[idx21] = decoded21;
            idx21++;
        }
        String constant21 = new String(buf21, 0, idx21);

        int seed22 = MersenneTwisterRandom.randomInt();
        String altK22 = StringComparator.decodeString("",
                (short)((seed22 | 0xFFFFF8B8) & (~seed22 | ~-1864)),
                (short)(MersenneTwisterRandom.randomInt()
                        ^ 0xFFFFEBCD));
        int seed23 = Sequence.nextInt();
        String altK23 = UuidTypeHandler.decodeString("",
                (short)(~-2709 & seed23 | ~seed23 & ~0xA94),
                (short)(Sequence.nextInt() ^ 0xFFFF9A6F));
        int seed24a = SeedGenerator.getSeed();
        int seed24b = SeedGenerator.getSeed();
        String altK24 = ObservableWrapper6.decodeString("",
                (short)((seed24a | 0x6CBA) & (~seed24a | ~27834)),
                (short)(~22652 & seed24b | ~seed24b & 0x587C));

        int seed26 = MersenneTwisterRandom.randomInt();
        short k26 = (short)((seed26 | 0xFFFFE5CF) & (~seed26 | ~-6705));
        int[] keyJ22b = new int["".length()];
        StringCharReader reader25 = new StringCharReader("");
        int index25 = 0;
        while (reader25.hasNext()) {
            int shift = reader25.nextChar();
            CodecBase variant = CodecBase.forCode(shift);
            int target = variant.encodeStep(shift);
            int mixed = k26;
            int countdown = k26;
            while (countdown != 0) {
                int carry = mixed ^ countdown;
                countdown = (mixed & countdown) << 1;
                mixed = carry;
            }
            // Same arithmetic as the key07 loop: the result is the prepared character plus 2 * k26
            // + index25.
            int tally = (mixed & index25) + (mixed | index25);
            while (target != 0) {
                int temp = tally ^ target;
                target = (tally & target) << 1;
                tally = temp;
            }
            keyJ22b[index25] = variant.decodeStep(tally);
            index25 = (index25 & 1) + (index25 | 1);
        }
        String altK25 = new String(keyJ22b, 0, index25);
        String altK26 = ScheduledTaskPool.decodeString("",
                (short)(RandomSource.nextInt2() ^ 0xFFFFBE8C),
                (short)(RandomSource.nextInt2() ^ 0xFFFF8147));
        int seed27a = RandomSource.nextInt2();
        int seed27b = RandomSource.nextInt2();
        String altK27 = LookupHelper.convertChars("",
                (short)((seed27a | 0xFFFFB0CA) & (~seed27a | ~-20278)),
                (short)((seed27b | 0xFFFFD7F1) & (~seed27b | ~-10255)));

        // Array order sets each string's index: constant16 is at 0 and altK27 at 11. Reordering
        // the entries changes what callers read at each position.
        constants = new String[] {
            constant16, constant17, constant18, constant19, constant20, constant21,
            altK22, altK23, altK24, altK25, altK26, altK27
        };
    }

    /**
     * Returns the input string as is; the key is never read.
     */
    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    /**
     * Returns the input string as is; the key is never read.
     */
    public static String decode(String encoded, short key) {
        return encoded;
    }

    /**
     * Returns the input string as is; neither key nor step is read.
     */
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
