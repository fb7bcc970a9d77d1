package app.core;

/**
 * String constants that are decoded once, when the class is loaded.
 */
public class StringConstants8 {

    public static final String text01;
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
    public static final String text20;
    public static final String text21;
    public static final String text22;
    public static final String text23;
    public static final String text24;
    public static final String text25;
    public static final String text26;
    public static final String text27;
    public static final String text28;
    public static final String text29;
    public static final String text30;
    public static final String text31;
    public static final String text32;
    public static final String text33;
    public static final String text34;
    public static final String text35;
    public static final String text36;
    public static final String text37;
    public static final String text38;
    public static final String text39;
    public static final String text40;
    public static final String text41;
    public static final String text42;
    public static final String text43;
    public static final String text44;
    public static final String text45;
    public static final String text46;
    public static final String text47;
    public static final String text48;
    public static final String text49;
    public static final String text50;
    public static final String text51;
    public static final String text52;
    public static final String text53;
    public static final String text54;
    public static final String text55;
    public static final String text56;
    public static final String text57;
    public static final String text58;
    public static final String text59;
    public static final String text60;
    public static final String text61;
    public static final String text62;
    public static final String text63;
    public static final String text64;
    public static final String text65;
    public static final String text66;

    static {
        {
            int seed = SeedStore.classSeed();
            int mask = ~-23705466 & seed | ~seed & 0xfe964886;
            int otherSeed = IntSource.nextInt();
            text01 = IntRangeIterator.decrypt("",
                    (short) ((otherSeed | mask) & (~otherSeed | ~mask)),
                    (short) (IntSource.nextInt() ^ ((~606172746 & 0x56b61b3c | ~1454775100 & 0x2421764a) ^ 0x8d68d5fe)));
        }
        {
            int firstMask = 0x30d8a735 ^ 0xcf273c73;
            int secondMask = SeedGenerator.getSeed() ^ (0x777fbf67 ^ 0x1f14362a);
            int firstSeed = IntSource.nextInt();
            short firstKey = (short) (~firstMask & firstSeed | ~firstSeed & firstMask);
            int secondSeed = IntSource.nextInt();
            short secondKey = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                short[] table = JsonMapAccessor.decodeTable;
                short tableValue = table[index % table.length];
                int sum = index * secondKey;
                int carry = firstKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                chars[index] = codec.decodeStep(encodedChar - ((tableValue | sum) & (~tableValue | ~sum)));
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            text02 = new String(chars, 0, index);
        }
        {
            int seed = MersenneTwisterRandom.randomInt();
            int base = (0x3218e9c9 | 0xd369ffb5) & (~840493513 | ~-748027979);
            int mask = ~base & seed | ~seed & base;
            int otherSeed = RandomSource.nextInt2();
            short key = (short) (~mask & otherSeed | ~otherSeed & mask);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                chars[index] = codec.decodeStep(codec.encodeStep(codePoint) - (~index & key | ~key & index));
                index++;
            }
            text03 = new String(chars, 0, index);
        }
        {
            int mask = (0x705d8075 | 0x8fa2706e) & (~1885175925 | ~-1885179794);
            short firstKey = (short) (MersenneTwisterRandom.randomInt() ^ (0x3ddbbca ^ 0xfc2248fa));
            int seed = MersenneTwisterRandom.randomInt();
            text04 = LongArrayFiller.decryptString("", firstKey, (short) (~mask & seed | ~seed & mask));
        }
        {
            int firstMask = SeedStore.classSeed() ^ 0xfe9641f1;
            int base = (0x25d2f9be | 0x1898d2b5) & (~634583486 | ~412668597);
            int secondMask = ~-1028272056 & base | ~base & 0xc2b5d048;
            int firstSeed = IntSource.nextInt();
            short firstKey = (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask));
            int secondSeed = IntSource.nextInt();
            short secondKey = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                int sum = (firstKey & index) + (firstKey | index);
                int total = (sum & encodedChar) + (sum | encodedChar);
                chars[index] = codec.decodeStep((total & secondKey) + (total | secondKey));
                index = (index & 1) + (index | 1);
            }
            text05 = new String(chars, 0, index);
        }
        {
            int firstMask = IntSource.nextInt() ^ (~2018836882 & 0x73f09752 | ~1945147218 & 0x78550192);
            int seed = SeedStore.classSeed();
            int base = ~1974673574 & 0x74dac8b3 | ~1960495283 & 0x75b320a6;
            int secondMask = ~base & seed | ~seed & base;
            int firstSeed = SeedGenerator.getSeed();
            int secondSeed = SeedGenerator.getSeed();
            text06 = UuidTypeHandler.decodeString(
                    "",
                    (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                    (short) (~secondMask & secondSeed | ~secondSeed & secondMask)
            );
        }
        {
            int firstMask = (0x3ced8d44 | 0x3ced931a) & (~1022201156 | ~1022202650);
            int secondMask = RandomSeeds.nextInt3() ^ (0x69701b13 ^ 0x15ef52e0);
            int firstSeed = SeedState.getSeedIndex();
            short firstKey = (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask));
            int secondSeed = SeedState.getSeedIndex();
            short secondKey = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int decodeOffset = codec.encodeStep(codePoint) - (firstKey + index);
                chars[index] = codec.decodeStep((decodeOffset & secondKey) + (decodeOffset | secondKey));
                index = (index & 1) + (index | 1);
            }
            text07 = new String(chars, 0, index);
        }
        text08 = StringDecoderB.decodeString("",
                (short) (SeedStore.classSeed() ^ (0x5c3e5220 | 0xa3c1924b) & (~1547588128 | ~-1547595189)));
        {
            int firstMask = RandomSource.nextInt2() ^ (0x485c9442 ^ 0x7e55c157);
            int secondMask = MersenneTwisterRandom.randomInt() ^ 0xe17136d4;
            int seed = SeedStore.classSeed();
            text09 = ScheduledTaskPool.scheduleText("", (short) (~firstMask & seed | ~seed & firstMask),
                    (short) (SeedStore.classSeed() ^ secondMask));
        }
        {
            int seed = RandomSeeds.nextInt3();
            int base = (0x55c61a5a | 0xd6a6b1d5) & (~1439046234 | ~-693718571);
            int firstMask = ~base & seed | ~seed & base;
            int otherSeed = SeedStore.classSeed();
            int secondMask = (otherSeed | 0xfe960d39) & (~otherSeed | ~-23720647);
            int firstValue = Sequence.nextInt();
            int secondValue = Sequence.nextInt();
            text10 = LookupHelper.convertChars("", (short) (~firstMask & firstValue | ~firstValue & firstMask),
                    (short) ((secondValue | secondMask) & (~secondValue | ~secondMask)));
        }
        {
            int mask = (~774735423 & 0x2f9cd00d | ~798806029 & 0x2e2d863f) ^ 0xfe4ec885;
            int seed = IntSource.nextInt();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                int decodeOffset = key ^ index;
                while (encodedChar != 0) {
                    int next = decodeOffset ^ encodedChar;
                    encodedChar = (decodeOffset & encodedChar) << 1;
                    decodeOffset = next;
                }
                chars[index] = codec.decodeStep(decodeOffset);
                index++;
            }
            text11 = new String(chars, 0, index);
        }
        {
            int mask = (0x22e01ee6 | 0xdd1f8bc9) & (~585113318 | ~-585135159);
            int seed = RandomSource.nextInt2();
            text12 = ToggleState.decodeString("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int mask = ~49594789 & 0x2f4adb5 | ~49589685 & 0x2f4c1a5;
            int seed = SeedGenerator.getSeed();
            text13 = BooleanSingleWrapper.decryptString("", (short) (~mask & seed | ~seed & mask));
        }
        {
            short key = (short) (RandomSeeds.nextInt3() ^ (0x513c1547 ^ 0x789163f1 ^ 0x29ad3cdb));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                chars[index] = codec.decodeStep(sum + encodedChar);
                index++;
            }
            text14 = new String(chars, 0, index);
        }
        {
            int base = (0x67518d93 | 0x34146bbf) & (~1733397907 | ~873753535);
            int mask = ~-1397070832 & base | ~base & 0xacba6410;
            int seed = IntSource.nextInt();
            text15 = KeyedStringDecoder.decodeString("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        text16 = BlockingFuture.decodeString("",
                (short) (SeedStore.classSeed() ^ ((~520280963 & 0x27b2e5df | ~666035679 & 0x1f02db83) ^ 0xc74fe8b1)));
        {
            short key = (short) (SeedState.getSeedIndex() ^ (0x19b44493 | 0x19b43008) & (~431244435 | ~431239176));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                int decodeOffset = (key & key) + (key | key);
                int carry = index;
                while (carry != 0) {
                    int next = decodeOffset ^ carry;
                    carry = (decodeOffset & carry) << 1;
                    decodeOffset = next;
                }
                chars[index] = codec.decodeStep(encodedChar - decodeOffset);
                index++;
            }
            text17 = new String(chars, 0, index);
        }
        {
            int seed = SeedState.getSeedIndex();
            int mask = (0x5eb4a9e3 | 0x5496a2b8) & (~1588898275 | ~1419158200);
            text18 = TextDecoder.decodeText("", (short) (SeedGenerator.getSeed() ^ (seed | mask) & (~seed | ~mask)));
        }
        {
            int mask = ~-915526727 & 0x3691b4b5 | ~915518645 & 0xc96e2bb9;
            int seed = RandomSeeds.nextInt3();
            int otherSeed = SeedStore.classSeed();
            text19 = IntRangeIterator.decrypt("",
                    (short) ((otherSeed | mask) & (~otherSeed | ~mask)),
                    (short) (SeedStore.classSeed() ^ (~-2090810982 & seed | ~seed & 0x8360c19a)));
        }
        {
            int base = (0x254b5640 | 0x66159a28) & (~625694272 | ~1712691752);
            int mask = IntSource.nextInt() ^ 0xf45a2cfc;
            short firstKey = (short) (SeedStore.classSeed() ^ (~-1130286644 & base | ~base & 0xbca131cc));
            int seed = SeedStore.classSeed();
            short secondKey = (short) (~mask & seed | ~seed & mask);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                short[] table = JsonMapAccessor.decodeTable;
                short tableValue = table[index % table.length];
                int sum = index * secondKey;
                int carry = firstKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                chars[index] = codec.decodeStep(encodedChar - (tableValue ^ sum));
                index = (index & 1) + (index | 1);
            }
            text20 = new String(chars, 0, index);
        }
        {
            int seed = Sequence.nextInt();
            int base = (0x7925ef92 | 0x110f9f75) & (~2032529298 | ~286236533);
            int mask = (seed | base) & (~seed | ~base);
            int otherSeed = RandomSource.nextInt2();
            short key = (short) ((otherSeed | mask) & (~otherSeed | ~mask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                chars[index] = codec.decodeStep(codec.encodeStep(codePoint) - (~index & key | ~key & index));
                index++;
            }
            text21 = new String(chars, 0, index);
        }
        {
            int firstMask = SeedGenerator.getSeed() ^ 0x686b9f3e;
            int base = 0x3a3700eb ^ 0x185d5756;
            int secondMask = (base | 0xdd95b347) & (~base | ~-577391801);
            int firstSeed = Sequence.nextInt();
            short firstKey = (short) (~firstMask & firstSeed | ~firstSeed & firstMask);
            int secondSeed = Sequence.nextInt();
            short secondKey = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                short[] table = JsonMapAccessor.decodeTable;
                short tableValue = table[index % table.length];
                int sum = (firstKey & firstKey) + (firstKey | firstKey);
                int carry = index * secondKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int decodeOffset = tableValue ^ sum;
                chars[index] = codec.decodeStep((decodeOffset & encodedChar) + (decodeOffset | encodedChar));
                index++;
            }
            text22 = new String(chars, 0, index);
        }
        {
            int seed = RandomSource.nextInt2();
            int firstMask = ~906563747 & seed | ~seed & 0x360910a3;
            int secondMask = ~-2005495635 & 0x77892c4a | ~2005478474 & 0x887690ad;
            int firstSeed = RandomSource.nextInt2();
            short firstKey = (short) (~firstMask & firstSeed | ~firstSeed & firstMask);
            int secondSeed = RandomSource.nextInt2();
            short secondKey = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                int decodeOffset = firstKey;
                int carry = index;
                while (carry != 0) {
                    int next = decodeOffset ^ carry;
                    carry = (decodeOffset & carry) << 1;
                    decodeOffset = next;
                }
                while (encodedChar != 0) {
                    int next = decodeOffset ^ encodedChar;
                    encodedChar = (decodeOffset & encodedChar) << 1;
                    decodeOffset = next;
                }
                carry = secondKey;
                while (carry != 0) {
                    int next = decodeOffset ^ carry;
                    carry = (decodeOffset & carry) << 1;
                    decodeOffset = next;
                }
                chars[index] = codec.decodeStep(decodeOffset);
                index = (index & 1) + (index | 1);
            }
            text23 = new String(chars, 0, index);
        }
        {
            int firstMask = (0x570adbb | 0xfa8f1522) & (~91270587 | ~-91286238);
            int seed = IntSource.nextInt();
            int base = (0x6b298de7 | 0x9f73cf18) & (~1797885415 | ~-1619800296);
            int secondMask = ~base & seed | ~seed & base;
            int firstSeed = SeedStore.classSeed();
            int secondSeed = SeedStore.classSeed();
            text24 = UuidTypeHandler.decodeString("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                    (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
        }
        {
            int seed = MersenneTwisterRandom.randomInt();
            int base = 0x7cfe67b6 ^ 0x9d8f505f;
            int firstMask = ~base & seed | ~seed & base;
            int secondMask = ~-348078926 & 0x14bf6c84 | ~348089476 & 0xeb40bcb2;
            int firstSeed = Sequence.nextInt();
            short firstKey = (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask));
            int secondSeed = Sequence.nextInt();
            short secondKey = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                chars[index] = codec.decodeStep(codec.encodeStep(codePoint) - (firstKey + index) + secondKey);
                index = (index & 1) + (index | 1);
            }
            text25 = new String(chars, 0, index);
        }
        {
            int mask = (0x3faf8ddc | 0x1e21e975) & (~1068469724 | ~505538933) ^ 0xde71e97c;
            int seed = Sequence.nextInt();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                int doubledKey = (key & key) + (key | key);
                chars[index] = codec.decodeStep((doubledKey & index) + (doubledKey | index) + encodedChar);
                index = (index & 1) + (index | 1);
            }
            text26 = new String(chars, 0, index);
        }
        {
            int seed = SeedStore.classSeed();
            int base = 0x3e538ecd ^ 0x3f3a48c4;
            int firstMask = ~base & seed | ~seed & base;
            int secondMask = (0x19cbbb00 | 0x19cb9a5e) & (~432782080 | ~432773726);
            int firstSeed = SeedState.getSeedIndex();
            int secondSeed = SeedState.getSeedIndex();
            text27 = ScheduledTaskPool.scheduleText("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                    (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
        }
        {
            int firstMask = 0x175957f9 ^ 0xe8a6c126;
            int secondMask = RandomSeeds.nextInt3() ^ (0x85c7a29 | 0x8b3ce52a) & (~140278313 | ~-1958943446);
            int firstSeed = MersenneTwisterRandom.randomInt();
            short firstKey = (short) (~firstMask & firstSeed | ~firstSeed & firstMask);
            int secondSeed = MersenneTwisterRandom.randomInt();
            short secondKey = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                chars[index] = codec.decodeStep(codec.encodeStep(codePoint) - ((firstKey & index) + (firstKey | index)) - secondKey);
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            text28 = new String(chars, 0, index);
        }
        {
            int mask = SeedState.getSeedIndex() ^ (~-614825371 & 0x2e876b78 | ~780626808 & 0xdb5a8265);
            short key = (short) (Sequence.nextInt() ^ mask);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                int decodeOffset = ~index & key | ~key & index;
                chars[index] = codec.decodeStep((decodeOffset & encodedChar) + (decodeOffset | encodedChar));
                index = (index & 1) + (index | 1);
            }
            text29 = new String(chars, 0, index);
        }
        {
            int mask = RandomSeeds.nextInt3() ^ 0x7c9f3710;
            text30 = ToggleState.decodeString("", (short) (RandomSeeds.nextInt3() ^ mask));
        }
        {
            int seed = RandomSeeds.nextInt3();
            int mask = (seed | 0x8360b279) & (~seed | ~-2090814855);
            int otherSeed = SeedStore.classSeed();
            short key = (short) (~mask & otherSeed | ~otherSeed & mask);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                short[] table = JsonMapAccessor.decodeTable;
                short tableValue = table[index % table.length];
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                chars[index] = codec.decodeStep(encodedChar - (tableValue ^ sum));
                index = (index & 1) + (index | 1);
            }
            text31 = new String(chars, 0, index);
        }
        {
            int seed = Sequence.nextInt();
            int base = 0x3beac283 ^ 0x53c08d0f;
            int mask = ~base & seed | ~seed & base;
            int otherSeed = Sequence.nextInt();
            text32 = Pair4.decodeString("", (short) (~mask & otherSeed | ~otherSeed & mask));
        }
        {
            int seed = SeedState.getSeedIndex();
            int base = 0x3258429b ^ 0x387a19cd;
            short key = (short) (RandomSeeds.nextInt3() ^ (~base & seed | ~seed & base));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                short[] table = JsonMapAccessor.decodeTable;
                short tableValue = table[index % table.length];
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int decodeOffset = (sum & index) + (sum | index);
                chars[index] = codec.decodeStep(((tableValue | decodeOffset) & (~tableValue | ~decodeOffset)) + encodedChar);
                index++;
            }
            text33 = new String(chars, 0, index);
        }
        {
            int mask = RandomSource.nextInt2() ^ 0x360949a8;
            int seed = IntSource.nextInt();
            text34 = BlockingFuture.decodeString("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int mask = 0x43771e6e ^ 0x37f9ccf4 ^ 0x8b716344;
            int seed = MersenneTwisterRandom.randomInt();
            short key = (short) (~mask & seed | ~seed & mask);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                chars[index] = codec.decodeStep(encodedChar - sum);
                index = (index & 1) + (index | 1);
            }
            text35 = new String(chars, 0, index);
        }
        {
            int mask = 0x3c11cabb ^ 0xc3ee6359;
            int seed = MersenneTwisterRandom.randomInt();
            text36 = TextDecoder.decodeText("", (short) (~mask & seed | ~seed & mask));
        }
        {
            int mask = (0x145addf9 | 0xeba56f35) & (~341499385 | ~-341479627);
            short firstKey = (short) (Sequence.nextInt() ^ (0x156f8af7 ^ 0xea906d2e));
            int seed = Sequence.nextInt();
            short secondKey = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                int sum = (firstKey & index) + (firstKey | index);
                while (encodedChar != 0) {
                    int next = sum ^ encodedChar;
                    encodedChar = (sum & encodedChar) << 1;
                    sum = next;
                }
                chars[index] = codec.decodeStep(sum - secondKey);
                index++;
            }
            text37 = new String(chars, 0, index);
        }
        {
            int seed = SeedStore.classSeed();
            int base = (0x6501a8b2 | 0x64685519) & (~1694607538 | ~1684559129);
            short firstKey = (short) (SeedState.getSeedIndex() ^ (~base & seed | ~seed & base));
            short secondKey = (short) (SeedState.getSeedIndex() ^ ((0x4edf22c2 | 0x5fa341b9) & (~1323246274 | ~1604534713) ^ 0x117c4c7f));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                short[] table = JsonMapAccessor.decodeTable;
                short tableValue = table[index % table.length];
                int product = index * secondKey;
                int sum = (product & firstKey) + (product | firstKey);
                chars[index] = codec.decodeStep(encodedChar - (~sum & tableValue | ~tableValue & sum));
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            text38 = new String(chars, 0, index);
        }
        {
            int seed = SeedState.getSeedIndex();
            int base = 0x140b05c8 ^ 0xe1d68f18;
            int mask = (seed | base) & (~seed | ~base);
            int otherSeed = SeedStore.classSeed();
            short key = (short) ((otherSeed | mask) & (~otherSeed | ~mask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                chars[index] = codec.decodeStep(codec.encodeStep(codePoint) - (key ^ index));
                index = (index & 1) + (index | 1);
            }
            text39 = new String(chars, 0, index);
        }
        {
            int firstMask = SeedGenerator.getSeed() ^ (~1479815214 & 0x305fa7a4 | ~811575204 & 0x5834302e);
            int base = (0x2837fde9 | 0x3ffb6e1e) & (~674758121 | ~1073442334);
            int secondMask = (base | 0xe8332cce) & (~base | ~-399299378);
            int firstSeed = MersenneTwisterRandom.randomInt();
            int secondSeed = MersenneTwisterRandom.randomInt();
            text40 = LongArrayFiller.decryptString("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                    (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
        }
        {
            int firstMask = ~-823069033 & 0x310f0f73 | ~823070579 & 0xcef0f697;
            int secondMask = ~-1132612086 & 0x43822833 | ~1132603443 & 0xbc7db60a;
            int firstSeed = IntSource.nextInt();
            int secondSeed = IntSource.nextInt();
            text41 = StringComparator.decodeString("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                    (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
        }
        {
            int seed = SeedState.getSeedIndex();
            int firstMask = ~-170016947 & seed | ~seed & 0xf5ddbf4d;
            int secondMask = Sequence.nextInt() ^ 0x682a5914;
            int otherSeed = RandomSource.nextInt2();
            short firstKey = (short) (~firstMask & otherSeed | ~otherSeed & firstMask);
            short secondKey = (short) (RandomSource.nextInt2() ^ secondMask);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                int product = index * secondKey;
                chars[index] = codec.decodeStep(encodedChar - ((product | firstKey) & (~product | ~firstKey)));
                index = (index & 1) + (index | 1);
            }
            text42 = new String(chars, 0, index);
        }
        {
            int firstMask = 0x7dfc03c7 ^ 0x7dfc5d45;
            int secondMask = Sequence.nextInt() ^ (0x62a1ade2 | 0xf5744c42) & (~1654762978 | ~-176927678);
            int firstSeed = RandomSeeds.nextInt3();
            short firstKey = (short) (~firstMask & firstSeed | ~firstSeed & firstMask);
            int secondSeed = RandomSeeds.nextInt3();
            short secondKey = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                chars[index] = codec.decodeStep(codec.encodeStep(codePoint) - (firstKey + index) + secondKey);
                index = (index & 1) + (index | 1);
            }
            text43 = new String(chars, 0, index);
        }
        {
            int mask = 0x6e5948de ^ 0x71512a9;
            text44 = StringDecoderB.decodeString("",
                    (short) (SeedStore.classSeed() ^ (~-1766590368 & mask | ~mask & 0x96b3f860)));
        }
        {
            int base = ~373419305 & 0x196045d8 | ~425739736 & 0x1641ed29;
            int mask = 0x773ddf0a ^ 0x88c238db;
            short firstKey = (short) (IntSource.nextInt() ^ (~-253875194 & base | ~base & 0xf0de2c06));
            int seed = IntSource.nextInt();
            text45 = ScheduledTaskPool.scheduleText("", firstKey, (short) (~mask & seed | ~seed & mask));
        }
        {
            int seed = SeedGenerator.getSeed();
            int base = ~145200102 & 0x60cc7d11 | ~1624014097 & 0x8a793e6;
            int firstMask = ~base & seed | ~seed & base;
            int secondMask = 0x5f69e9d2 ^ 0xa0965f30;
            int firstSeed = Sequence.nextInt();
            int secondSeed = Sequence.nextInt();
            text46 = LookupHelper.convertChars("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                    (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
        }
        {
            int mask = RandomSource.nextInt2() ^ (~1066927853 & 0x9917ce1 | ~160529633 & 0x3f9806ed);
            int seed = RandomSource.nextInt2();
            text47 = StringDecoder3.decodeString("", (short) (~mask & seed | ~seed & mask));
        }
        {
            int seed = IntSource.nextInt();
            int base = ~-602336470 & 0x284339c1 | ~675494337 & 0xdc19132a;
            int mask = (seed | base) & (~seed | ~base);
            int otherSeed = Sequence.nextInt();
            short key = (short) ((otherSeed | mask) & (~otherSeed | ~mask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                chars[index] = codec.decodeStep(encodedChar - ((sum & key) + (sum | key) + index));
                index = (index & 1) + (index | 1);
            }
            text48 = new String(chars, 0, index);
        }
        {
            int base = (0x53fed370 | 0x3ead94a8) & (~1409209200 | ~1051563176);
            int mask = (base | 0x92acc016) & (~base | ~-1834172394);
            int seed = Sequence.nextInt();
            text49 = BooleanSingleWrapper.decryptString("",
                    (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int mask = (0x41fb5c8c | 0xbe04e3da) & (~1106992268 | ~-1106975782);
            int seed = Sequence.nextInt();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                int sum = (key & key) + (key | key);
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int decodeOffset = (sum & index) + (sum | index);
                while (encodedChar != 0) {
                    int next = decodeOffset ^ encodedChar;
                    encodedChar = (decodeOffset & encodedChar) << 1;
                    decodeOffset = next;
                }
                chars[index] = codec.decodeStep(decodeOffset);
                index = (index & 1) + (index | 1);
            }
            text50 = new String(chars, 0, index);
        }
        {
            int seed = SeedGenerator.getSeed();
            int mask = 0x3f7c461f ^ 0x5717d35e;
            text51 = KeyedStringDecoder.decodeString("",
                    (short) (SeedStore.classSeed() ^ (seed | mask) & (~seed | ~mask)));
        }
        {
            int seed = MersenneTwisterRandom.randomInt();
            int mask = ~-512664614 & seed | ~seed & 0xe1715bda;
            int otherSeed = IntSource.nextInt();
            short key = (short) ((otherSeed | mask) & (~otherSeed | ~mask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                chars[index] = codec.decodeStep(codec.encodeStep(codePoint) - (key + index));
                index++;
            }
            text52 = new String(chars, 0, index);
        }
        {
            int mask = MersenneTwisterRandom.randomInt() ^ 0xe1712387;
            int seed = Sequence.nextInt();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                chars[index] = codec.decodeStep(encodedChar - (sum + index));
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            text53 = new String(chars, 0, index);
        }
        {
            int base = (0x156c0fb0 | 0x4e6d94ba) & (~359403440 | ~1315804346);
            int mask = ~-1526847052 & base | ~base & 0xa4fe29b4;
            int seed = Sequence.nextInt();
            text54 = TextDecoder.decodeText("", (short) (~mask & seed | ~seed & mask));
        }
        {
            int firstMask = ~-1302392696 & 0x4da0fca1 | ~1302396065 & 0xb25f1088;
            int seed = RandomSeeds.nextInt3();
            int secondMask = (seed | 0x8360bc4f) & (~seed | ~-2090812337);
            int firstSeed = MersenneTwisterRandom.randomInt();
            short firstKey = (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask));
            int secondSeed = MersenneTwisterRandom.randomInt();
            short secondKey = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                int sum = firstKey;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                chars[index] = codec.decodeStep((sum & encodedChar) + (sum | encodedChar) - secondKey);
                index = (index & 1) + (index | 1);
            }
            text55 = new String(chars, 0, index);
        }
        {
            int seed = SeedState.getSeedIndex();
            int base = 0x4a5e31b7 ^ 0x407c1473;
            int firstMask = (seed | base) & (~seed | ~base);
            int secondMask = SeedState.getSeedIndex() ^ (0x212b74c ^ 0x83097ba);
            int firstSeed = SeedState.getSeedIndex();
            short firstKey = (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask));
            int secondSeed = SeedState.getSeedIndex();
            short secondKey = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                short[] table = JsonMapAccessor.decodeTable;
                short tableValue = table[index % table.length];
                int decodeOffset = index * secondKey + firstKey;
                chars[index] = codec.decodeStep(encodedChar - ((tableValue | decodeOffset) & (~tableValue | ~decodeOffset)));
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            text56 = new String(chars, 0, index);
        }
        {
            int mask = (0x2e73fdc1 | 0x2e73e2e2) & (~779353537 | ~779346658);
            int seed = RandomSeeds.nextInt3();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                chars[index] = codec.decodeStep(codec.encodeStep(codePoint) - (~index & key | ~key & index));
                index = (index & 1) + (index | 1);
            }
            text57 = new String(chars, 0, index);
        }
        {
            int seed = MersenneTwisterRandom.randomInt();
            int base = ~2034852201 & 0x67c7c281 | ~1741144705 & 0x79496169;
            int firstMask = (seed | base) & (~seed | ~base);
            int secondMask = ~2092640833 & 0x9cb6ca | ~10270410 & 0x7cbb2a41;
            int otherSeed = SeedState.getSeedIndex();
            short firstKey = (short) (~firstMask & otherSeed | ~otherSeed & firstMask);
            short secondKey = (short) (SeedState.getSeedIndex() ^ (secondMask | 0x7c2793ce) & (~secondMask | ~2082968526));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                short[] table = JsonMapAccessor.decodeTable;
                short tableValue = table[index % table.length];
                int sum = firstKey;
                int carry = firstKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                carry = index * secondKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                chars[index] = codec.decodeStep((tableValue ^ sum) + encodedChar);
                index++;
            }
            text58 = new String(chars, 0, index);
        }
        {
            int base = (0x1f18d1d5 | 0x26a8c38b) & (~521720277 | ~648594315);
            int mask = (base | 0x39b078c7) & (~base | ~967866567);
            int seed = MersenneTwisterRandom.randomInt();
            int otherSeed = SeedState.getSeedIndex();
            text59 = StringComparator.decodeString("", (short) (~mask & otherSeed | ~otherSeed & mask),
                    (short) (SeedState.getSeedIndex() ^ (seed | 0x1e8ed091) & (~seed | ~512675985)));
        }
        {
            int base = (0x140abf8 | 0x704eb520) & (~21015544 | ~1884206368);
            int seed = SeedState.getSeedIndex();
            int otherBase = (0x7324e87a | 0x86f938ae) & (~1931798650 | ~-2030487378);
            int mask = (seed | otherBase) & (~seed | ~otherBase);
            short firstKey = (short) (RandomSource.nextInt2() ^ (~-1896758379 & base | ~base & 0x8ef1c395));
            int otherSeed = RandomSource.nextInt2();
            short secondKey = (short) ((otherSeed | mask) & (~otherSeed | ~mask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                chars[index] = codec.decodeStep(codec.encodeStep(codePoint) - (index * secondKey ^ firstKey));
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            text60 = new String(chars, 0, index);
        }
        {
            int seed = SeedGenerator.getSeed();
            int base = ~763736609 & 0x45ee3517 | ~1173239063 & 0x2d85b221;
            int otherSeed = SeedStore.classSeed();
            int otherBase = (0xd2e9720 | 0xf3b8e07b) & (~221157152 | ~-205987717);
            int mask = (otherSeed | otherBase) & (~otherSeed | ~otherBase);
            short firstKey = (short) (Sequence.nextInt() ^ (seed | base) & (~seed | ~base));
            int value = Sequence.nextInt();
            text61 = ObservableWrapper6.decodeString("", firstKey, (short) (~mask & value | ~value & mask));
        }
        {
            int mask = 0x615c90db ^ 0x60ed4fc9;
            text62 = StringDecoderB.decodeString("",
                    (short) (SeedState.getSeedIndex() ^ (~28440671 & mask | ~mask & 0x1b1f85f)));
        }
        {
            int firstMask = 0x76c3319 ^ 0x682ec427;
            int secondMask = (~1280714312 & 0x524599ae | ~1380293038 & 0x4c562648) ^ 0x1e13c19c;
            short firstKey = (short) (SeedGenerator.getSeed() ^ (~1866649448 & firstMask | ~firstMask & 0x6f42cf68));
            int seed = SeedGenerator.getSeed();
            short secondKey = (short) (~secondMask & seed | ~seed & secondMask);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                chars[index] = codec.decodeStep((index * secondKey ^ firstKey) + codec.encodeStep(codePoint));
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            text63 = new String(chars, 0, index);
        }
        {
            int seed = SeedGenerator.getSeed();
            int firstMask = ~1751883936 & seed | ~seed & 0x686ba0a0;
            int secondMask = RandomSource.nextInt2() ^ 0x36094ab0;
            int firstSeed = SeedStore.classSeed();
            short firstKey = (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask));
            int secondSeed = SeedStore.classSeed();
            short secondKey = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                int encodedChar = codec.encodeStep(codePoint);
                int sum = firstKey;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                chars[index] = codec.decodeStep(encodedChar - sum - secondKey);
                index = (index & 1) + (index | 1);
            }
            text64 = new String(chars, 0, index);
        }
        {
            int mask = MersenneTwisterRandom.randomInt() ^ (0x759d44b | 0x19d74f7a) & (~123327563 | ~433540986);
            int seed = RandomSeeds.nextInt3();
            text65 = StringDecoder3.decodeString("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int seed = SeedStore.classSeed();
            int mask = (seed | 0xfe9618b3) & (~seed | ~-23717709);
            int otherSeed = IntSource.nextInt();
            text66 = ToggleState.decodeString("", (short) (~mask & otherSeed | ~otherSeed & mask));
        }
    }
}
