/*
 * Holds string constants: every one except text01 is decoded at class initialization, using keys
 * mixed from SeedStore, SeedState, RandomSeeds, Sequence, IntSource, RandomSource, SeedGenerator
 * and MersenneTwisterRandom. Some blocks pass the text to a decoder method. The others run an
 * inline loop that shifts each code point by a key that depends on its position and sometimes on
 * JsonMapAccessor.decodeTable. Blocks run in source order and call their seed sources in a fixed
 * order, so moving a block or reordering calls changes the keys that any stateful source returns.
 */
package app.core;

public final class LookupStrings2 {

    public static final String text01 = "";
    public static final String text02;
    public static final String text03;
    public static final String text04;
    public static final String text05;
    public static final String text06;
    public static final String text07;
    public static final String text08;
    public static final String text09;
    public static final String text10;
    public static final String text11;
    public static final String text12;
    public static final String text13;
    public static final String text14;
    public static final String text15;
    public static final String text16;
    public static final String text17;
    public static final String text18;
    public static final String text19;

    // Decodes the string constants in declaration order when the class is initialized.
    static {
        // Delegated form: StringDecoderB gets the encoded text and a key from the class seed XORed
        // with a constant mix. The short cast keeps only the low 16 bits.
        text02 = StringDecoderB.decodeString(""
            , (short) (SeedStore.classSeed() ^ (~-1569924073 & 0x5d931ef3 | ~1569922803 & 0xa26cdc17)));
        {
            int seedIndex = RandomSeeds.nextInt3();
            int mask = (0x7a013466 | 0xf961c74d) & (~2046899302 | ~-111032499);
            // (x | m) & (~x | ~m) equals x ^ m, the bits set in exactly one operand. With x=5 and
            // m=3 it gives 7 & ~1 = 6 = 5 ^ 3, and the same pattern recurs throughout this class.
            int keyA = (seedIndex | mask) & (~seedIndex | ~mask);
            int keyB = SeedStore.classSeed() ^ (~-2016806712 & 0x795fe00e | ~2036326414 & 0x87c9f8c8);
            int seedA = SeedStore.classSeed();
            int seedB = SeedStore.classSeed();
            // ScheduledTaskPool takes two keys; seedA and seedB come from separate calls, so they
            // may differ.
            text03 = ScheduledTaskPool.decodeString(""
                , (short) ((seedA | keyA) & (~seedA | ~keyA))
                , (short) (~keyB & seedB | ~seedB & keyB)
            );
        }
        {
            int mask = 0x19148c82 ^ 0x7eaf45c4;
            int key = (mask | 0x67bbeee6) & (~mask | ~1740369638);
            int seed = SeedState.getSeedIndex();
            short offset = (short) ((seed | key) & (~seed | ~key));
            // shift is a second key from another SeedState call and is applied after offset.
            short shift = (short) (SeedState.getSeedIndex() ^ (0x28a18d1a ^ 0x28a1d9bd));
            // Inline form: the output array is sized to the encoded text. Each code point is
            // decoded through the GlyphCodec chosen for it, adjusted, and re-encoded with that
            // codec. index counts the written entries, so the String takes exactly that many.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // This loop adds offset and index without using +: partial holds the carry-free
                // sum and carry the shifted carries, until none remain. For example, 6 + 3 passes
                // through 5/4, 1/8 and 9/0, giving 9.
                int sum = offset;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each character moves down by offset + index and then by shift, so the key
                // differs at every position.
                codePoints[index] = codec.encode(value - sum - shift);
                index++;
            }
            text04 = new String(codePoints, 0, index);
        }
        {
            int seed = SeedGenerator.getSeed();
            int mask = 0x49988c1d ^ 0x21f37d4b;
            int key = (seed | mask) & (~seed | ~mask);
            int sequence = Sequence.nextInt();
            // offset is sequence ^ (seed ^ mask), truncated to 16 bits.
            short offset = (short) (~key & sequence | ~sequence & key);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // mixed is offset ^ index. The next line adds it to the value, since (a & b) + (a
                // | b) equals a + b: shared bits are counted once in each term. For example, 5 and
                // 3 give 1 + 7 = 8.
                int mixed = (offset | index) & (~offset | ~index);
                codePoints[index] = codec.encode((mixed & value) + (mixed | value));
                // Adds one to index with the carry loop; index is the next output slot and, at the
                // end, the length.
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            text05 = new String(codePoints, 0, index);
        }
        {
            int sequence = Sequence.nextInt();
            text06 = CipherUtils.decryptString(""
                , (short) (SeedStore.classSeed() ^ (~1747593811 & sequence | ~sequence & 0x682a2a53))
            );
        }
        {
            int mask = 0x2995284b ^ 0x6a6fd66e;
            int key = (mask | 0xbc050e6c) & (~mask | ~-1140519316);
            int sequence = Sequence.nextInt();
            short offset = (short) ((sequence | key) & (~sequence | ~key));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short[] table = JsonMapAccessor.decodeTable;
                // index % table.length wraps around the table, so text longer than the table
                // reuses its entries from the start.
                short tableValue = table[index % table.length];
                int shifted = offset + index;
                // Subtracts tableValue ^ (offset + index).
                codePoints[index] = codec.encode(value - (~shifted & tableValue | ~tableValue & shifted));
                // (i & 1) + (i | 1) equals i + 1 by the same identity; for example, i=2 gives 0 +
                // 3 = 3.
                index = (index & 1) + (index | 1);
            }
            text07 = new String(codePoints, 0, index);
        }
        {
            int sequence = Sequence.nextInt();
            text08 = Pair4.decodeString(""
                , (short) (RandomSource.nextInt2() ^ (sequence | 0x682a40b1) & (~sequence | ~1747599537))
            );
        }
        {
            // key comes from RandomSeeds.nextInt3(), and offset is the class seed XORed with it.
            int key = RandomSeeds.nextInt3() ^ 0x8360b53f;
            short offset = (short) (SeedStore.classSeed() ^ key);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short[] table = JsonMapAccessor.decodeTable;
                short tableValue = table[index % table.length];
                // (o & o) + (o | o) is o + o, so shifted is twice offset plus index. Here the
                // table term is added to the value, not subtracted.
                int shifted = (offset & offset) + (offset | offset) + index;
                codePoints[index] = codec.encode(((tableValue | shifted) & (~tableValue | ~shifted)) + value);
                index = (index & 1) + (index | 1);
            }
            text09 = new String(codePoints, 0, index);
        }
        {
            int key = ~432990775 & 0x19cec408 | ~432981000 & 0x19ceea37;
            int seed = SeedState.getSeedIndex();
            // offset is seed ^ key, and each character below drops by offset + index.
            short offset = (short) (~key & seed | ~seed & key);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) - ((offset & index) + (offset | index)));
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            text10 = new String(codePoints, 0, index);
        }
        {
            int seed = SeedState.getSeedIndex();
            int key = (seed | 0xa227fb8) & (~seed | ~170033080);
            int nextSeed = SeedState.getSeedIndex();
            // The delegated forms here through text14, and again from text17 to text19, differ
            // only in which decoder is called and how their one or two 16-bit keys are mixed from
            // seeds and constants.
            text11 = UserCheckboxListener.decodeString(""
                , (short) (~key & nextSeed | ~nextSeed & key)
            );
        }
        {
            int seed = SeedStore.classSeed();
            int key = ~-1211369088 & 0x495dbd0e | ~1230880014 & 0xb7cbf980;
            text12 = ResourceStrings.decodeText(""
                , (short) (IntSource.nextValue() ^ (~key & seed | ~seed & key))
            );
        }
        {
            int seed = SeedStore.classSeed();
            int maskA = ~-35639603 & 0x3762708 | ~58074888 & 0xfde02ecd;
            int maskB = ~367935494 & 0x3bdddf8e | ~1004396430 & 0x15ee4006;
            text13 = IntRangeIterator.decrypt(""
                , (short) (MersenneTwisterRandom.randomInt() ^ (seed | maskA) & (~seed | ~maskA))
                , (short) (MersenneTwisterRandom.randomInt() ^ (maskB | 0xd1cc4566) & (~maskB | ~-775142042))
            );
        }
        {
            int classSeed = SeedStore.classSeed();
            int generatedSeed = SeedGenerator.getSeed();
            int mask = 0x5456bd2e ^ 0xc3c2d51b;
            text14 = StringDecoderA.decryptString(""
                , (short) (SeedState.getSeedIndex() ^ (classSeed | 0x169e0fc) & (~classSeed | ~23716092))
                , (short) (SeedState.getSeedIndex() ^ (generatedSeed | mask) & (~generatedSeed | ~mask))
            );
        }
        {
            // key is Sequence.nextInt() XORed with a constant mix, and offset is the seed XORed
            // with key. Each character then drops by offset ^ index.
            int key = Sequence.nextInt() ^ (0x4c9c4101 | 0xdb49f4e6) & (~1285308673 | ~-615910170);
            int seed = RandomSeeds.nextInt3();
            short offset = (short) ((seed | key) & (~seed | ~key));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) - ((offset | index) & (~offset | ~index)));
                index = (index & 1) + (index | 1);
            }
            text15 = new String(codePoints, 0, index);
        }
        {
            int source = IntSource.nextValue();
            int mask = (0x64e66392 | 0x9b19873c) & (~1692820370 | ~-1692825796);
            short offset = (short) (RandomSource.nextInt2() ^ (source | 0xf45a49ca) & (~source | ~-195409462));
            int random = RandomSource.nextInt2();
            // factor scales the per-position term: position i contributes i * factor.
            short factor = (short) (~mask & random | ~random & mask);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short[] table = JsonMapAccessor.decodeTable;
                short tableValue = table[index % table.length];
                // Adding offset to itself with the carry loop doubles it; for example, 5 gives 10.
                int doubled = offset;
                int carry = offset;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                int scaled = index * factor;
                // shifted is 2·offset + index·factor, with int arithmetic wrapping on overflow.
                // The value is then raised by tableValue ^ shifted.
                int shifted = (doubled & scaled) + (doubled | scaled);
                codePoints[index] = codec.encode((~shifted & tableValue | ~tableValue & shifted) + value);
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            text16 = new String(codePoints, 0, index);
        }
        {
            int random = RandomSource.nextInt2();
            int mask = (0x52c659fb | 0x64cf331e) & (~1388730875 | ~1691300638);
            int keyA = (random | mask) & (~random | ~mask);
            int keyB = ~-1928809233 & 0x72f717bd | ~1928796093 & 0x8d08b4ef;
            int randomA = RandomSource.nextInt2();
            int randomB = RandomSource.nextInt2();
            text17 = StringComparator.decodeString(""
                , (short) (~keyA & randomA | ~randomA & keyA)
                , (short) ((randomB | keyB) & (~randomB | ~keyB))
            );
        }
        {
            int mask = ~1438776769 & 0x6dc8425b | ~1841840731 & 0x55c1fdc1;
            int keyA = ~-940164052 & mask | ~mask & 0xc7f63c2c;
            int seed = SeedState.getSeedIndex();
            int keyB = ~-170028338 & seed | ~seed & 0xf5dd92ce;
            int classSeedA = SeedStore.classSeed();
            int classSeedB = SeedStore.classSeed();
            text18 = UuidTypeHandler.decodeString(""
                , (short) (~keyA & classSeedA | ~classSeedA & keyA)
                , (short) ((classSeedB | keyB) & (~classSeedB | ~keyB))
            );
        }
        {
            int seedA = SeedGenerator.getSeed();
            int keyA = ~1751886439 & seedA | ~seedA & 0x686baa67;
            int seedB = SeedGenerator.getSeed();
            int mask = (0x64a602ff | 0xccdd573) & (~1688601343 | ~214816115);
            int keyB = (seedB | mask) & (~seedB | ~mask);
            int randomA = MersenneTwisterRandom.randomInt();
            int randomB = MersenneTwisterRandom.randomInt();
            text19 = ObservableWrapper6.decodeString(""
                , (short) ((randomA | keyA) & (~randomA | ~keyA))
                , (short) (~keyB & randomB | ~randomB & keyB)
            );
        }
    }

}
