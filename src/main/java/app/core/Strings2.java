/*
 * Holds twenty-one string constants, all built once in the static initializer. Each key comes from
 * mixing fixed masks with values read from seed sources. Some constants are handed to a decoding
 * helper together with that key. The rest are rebuilt inline: StringCursor walks the source, each
 * code point is mapped through CharShifter and shifted by an amount that depends on the key and
 * its index, and the results are collected into a String.
 */
package app.core;

public final class Strings2 {
    public static final String constantText01;
    public static final String constantText02;
    public static final String constantText03;
    public static final String constantText04;
    public static final String constantText05;
    public static final String constantText06;
    public static final String constantText07;
    public static final String constantText08;
    public static final String constantText09;
    public static final String constantText10;
    public static final String constantText11;
    public static final String constantText12;
    public static final String constantText13;
    public static final String constantText14;
    public static final String constantText15;
    public static final String constantText16;
    public static final String constantText17;
    public static final String constantText18;
    public static final String constantText19;
    public static final String constantText20;
    public static final String constantText21;

    // Each constant is decoded at class load with keys derived from runtime seeds.
    static {
        int seed1 = MersenneTwisterRandom.randomInt();
        // The two constants here are the same value written in two forms, so ~C & s | ~s & C is s
        // ^ C and key1 is seed1 XOR a fixed mask.
        int key1 = ~-512686750 & seed1 | ~seed1 & 0xe1710562;
        int mix1 = SeedStore.classSeed();
        // ~a & b | ~b & a equals a ^ b. This XOR form recurs throughout the initializer, and each
        // result is truncated to short before use as a key.
        constantText01 = BooleanSingleWrapper.decryptString("", (short) (~key1 & mix1 | ~mix1 & key1));
        int seed2 = EntropySource.nextInt2();
        int key2 = ~906587846 & seed2 | ~seed2 & 0x36096ec6;
        int mix2 = SeedSequence.nextInt();
        short shift2 = (short) (~key2 & mix2 | ~mix2 & key2);
        // The array is sized by the source's char count, which is never below its code-point
        // count, so writing one slot per code point stays in bounds.
        int[] codePoints2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int decoded = shifter.decode(codePoint);
            // Doubles the key, and the loop below adds it once more using XOR for the partial sum
            // and a left-shifted AND for the carry, giving three times the key. The carry moves
            // left each pass, so the loop ends within 32 rounds, even for negative keys.
            int sum = shift2 + shift2;
            int carry = shift2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Adds the index, and the next loop adds decoded, so each output is decoded + 3·key +
            // index; with key 2 at index 1, code point 100 becomes 107.
            int total = (sum & length2) + (sum | length2);
            while (decoded != 0) {
                int partial = total ^ decoded;
                decoded = (total & decoded) << 1;
                total = partial;
            }
            // The same shifter that decoded this code point encodes the adjusted value, so each
            // position keeps its own mapping.
            codePoints2[length2] = shifter.encode(total);
            // (n & 1) + (n | 1) is n + 1, so length2 counts the code points written and bounds the
            // String built from the array.
            length2 = (length2 & 1) + (length2 | 1);
        }
        constantText02 = new String(codePoints2, 0, length2);
        // key3 is computed only from constants, so seed3 is the only runtime input to this
        // constant's key.
        int mask3 = 0x6450af4b ^ 0x178d6884;
        int key3 = ~1943927855 & mask3 | ~mask3 & 0x73ddfc2f;
        int seed3 = SeedGenerator.getSeed();
        constantText03 = ToggleState.decodeString("", (short) (~key3 & seed3 | ~seed3 & key3));
        int mask4 = (0x3bdf00fc | 0x29a31b89) & (~1004470524 | ~698555273);
        // The mask is built only from constants; shift4 is a SeedGenerator read XOR that mask.
        short shift4 = (short) (SeedGenerator.getSeed() ^ (mask4 | 0x127c5c7d) & (~mask4 | ~310140029));
        int[] codePoints4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int length4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int decoded = shifter.decode(codePoint);
            // The carry loop makes sum = key + index, and the result subtracts it: with key 3 at
            // index 2, 100 becomes 95.
            int sum = shift4;
            int carry = length4;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints4[length4] = shifter.encode(decoded - sum);
            int increment = 1;
            // Adds 1 to length4 by carry propagation, which is the same as length4++.
            while (increment != 0) {
                int partial = length4 ^ increment;
                increment = (length4 & increment) << 1;
                length4 = partial;
            }
        }
        constantText04 = new String(codePoints4, 0, length4);
        int mask5 = 0x72adec75 ^ 0x4f4cb5df;
        int key5 = ~-1038160352 & mask5 | ~mask5 & 0xc21eee20;
        int seed5 = MersenneTwisterRandom.randomInt();
        short shift5 = (short) (~key5 & seed5 | ~seed5 & key5);
        int[] codePoints5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int length5 = 0;
        while (cursor5.hasNext()) {
            int codePoint = cursor5.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int decoded = shifter.decode(codePoint);
            // (a & a) + (a | a) is 2a, so each output is decoded − (2·key + index); with key 4 at
            // index 1, 100 becomes 91.
            int doubled = (shift5 & shift5) + (shift5 | shift5);
            codePoints5[length5] = shifter.encode(decoded - ((doubled & length5) + (doubled | length5)));
            int increment = 1;
            while (increment != 0) {
                int partial = length5 ^ increment;
                increment = (length5 & increment) << 1;
                length5 = partial;
            }
        }
        constantText05 = new String(codePoints5, 0, length5);
        // key6 depends only on constants, and the classSeed read supplies the runtime part.
        int key6 = (0x4849bd06 | 0x2ee77c6d) & (~1212792070 | ~786922605) ^ 0x99515843;
        int seed6 = SeedStore.classSeed();
        constantText06 = ResourceStrings.decodeText("", (short) (~key6 & seed6 | ~seed6 & key6));
        int mask7 = (0x13020a00 | 0x4a2c035b) & (~318900736 | ~1244398427);
        int key7 = (mask7 | 0xa6d1800a) & (~mask7 | ~-1496219638);
        int offsetKey7 = (0x3981cc10 | 0x1c654872) & (~964807696 | ~476399730) ^ 0xda1b39e7;
        // Two separate IntSource reads give two keys. shift7 is added together with the index, and
        // offset7 is subtracted at every position. With key 5, index 0 and offset 2, 100 becomes
        // 103.
        int firstSeed7 = IntSource.nextInt();
        short shift7 = (short) (~key7 & firstSeed7 | ~firstSeed7 & key7);
        int secondSeed7 = IntSource.nextInt();
        short offset7 = (short) (~offsetKey7 & secondSeed7 | ~secondSeed7 & offsetKey7);
        int[] codePoints7 = new int["".length()];
        StringCursor cursor7 = new StringCursor("");
        int length7 = 0;
        while (cursor7.hasNext()) {
            int codePoint = cursor7.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int decoded = shifter.decode(codePoint);
            int sum = shift7;
            int carry = length7;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints7[length7] = shifter.encode(sum + decoded - offset7);
            length7 = (length7 & 1) + (length7 | 1);
        }
        constantText07 = new String(codePoints7, 0, length7);
        int key8 = SeedSequence.nextInt() ^ 0x682a1156;
        int mask8 = (0x6e9c20a1 | 0x4dcb6ac4) & (~1855725729 | ~1305176772);
        int secondKey8 = (mask8 | 0xdca89b67) & (~mask8 | ~-592929945);
        // The helper receives two short keys: classSeed XOR key8, and a second classSeed read XOR
        // secondKey8.
        short first8 = (short) (SeedStore.classSeed() ^ key8);
        int seed8 = SeedStore.classSeed();
        constantText08 = PairShiftDecoder.decode("", first8, (short) ((seed8 | secondKey8) & (~seed8 | ~secondKey8)));
        int seed9 = EntropySource.nextInt2();
        int mask9 = 0xa9cfd9 ^ 0xc95f6a76;
        int key9 = (seed9 | mask9) & (~seed9 | ~mask9);
        int mix9 = SeedGenerator.getSeed();
        // One key, made from an EntropySource read XOR a mask and then XOR a SeedGenerator read.
        constantText09 = OffsetDecoder.decode("", (short) (~key9 & mix9 | ~mix9 & key9));
        int firstKey10 = RandomSeeds.nextInt3() ^ 0x8360fbef;
        int secondKey10 = 0x2218f570 ^ 0x2e3a6c44 ^ 0xf3dd2c24;
        int firstSeed10 = MersenneTwisterRandom.randomInt();
        int secondSeed10 = MersenneTwisterRandom.randomInt();
        // Two separate MersenneTwisterRandom reads, each XORed with its own mask, give the helper
        // its two keys.
        constantText10 = StrideDecoder.decode("", (short) ((firstSeed10 | firstKey10) & (~firstSeed10 | ~firstKey10)),
                (short) ((secondSeed10 | secondKey10) & (~secondSeed10 | ~secondKey10)));
        int key11 = 0x42717829 ^ 0xbd8ea448;
        int seed11 = SeedSequence.nextInt();
        constantText11 = StepDecoder.decode("", (short) (~key11 & seed11 | ~seed11 & key11),
                (short) (SeedSequence.nextInt() ^ ((0x40f4200d | 0x60119afe) & (~1089740813 | ~1611766526) ^ 0xdf1a3a82)));
        int firstKey12 = IntSource.nextInt() ^ (~-481839259 & 0x171db2b1 | ~387822257 & 0xe347b765);
        int seed12 = SeedGenerator.getSeed();
        int mask12 = (0x3aa38ab0 | 0x52c81f15) & (~983796400 | ~1388846869);
        int mix12 = SeedSequence.nextInt();
        // base12 is fixed for the whole string, and step12 is scaled by the index at each
        // position.
        short base12 = (short) ((mix12 | firstKey12) & (~mix12 | ~firstKey12));
        short step12 = (short) (SeedSequence.nextInt() ^ (~mask12 & seed12 | ~seed12 & mask12));
        int[] codePoints12 = new int["".length()];
        StringCursor cursor12 = new StringCursor("");
        int length12 = 0;
        while (cursor12.hasNext()) {
            int codePoint = cursor12.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int decoded = shifter.decode(codePoint);
            // The subtracted amount is base XOR (index × step); with base 1 and step 3 at index 2
            // it is 1 ^ 6 = 7, so 100 becomes 93.
            int scaled = length12 * step12;
            codePoints12[length12] = shifter.encode(decoded - (~base12 & scaled | ~scaled & base12));
            length12++;
        }
        constantText12 = new String(codePoints12, 0, length12);
        int key13 = (0x4594426e | 0xba6bc6b4) & (~1167344238 | ~-1167341900);
        int seed13 = MersenneTwisterRandom.randomInt();
        int mask13 = ~-2086723541 & 0x62ee1d1d | ~1659772189 & 0x839f202b;
        int secondKey13 = ~mask13 & seed13 | ~seed13 & mask13;
        int firstSeed13 = IntSource.nextInt();
        int secondSeed13 = IntSource.nextInt();
        constantText13 = MaskDecoder.decode("", (short) (~key13 & firstSeed13 | ~firstSeed13 & key13),
                (short) ((secondSeed13 | secondKey13) & (~secondSeed13 | ~secondKey13)));
        int key14 = IntSource.nextInt() ^ (0x249c8b71 | 0xd0c6bc03) & (~614239089 | ~-792282109);
        int seed14 = EntropySource.nextInt2();
        short shift14 = (short) (~key14 & seed14 | ~seed14 & key14);
        int[] codePoints14 = new int["".length()];
        StringCursor cursor14 = new StringCursor("");
        int length14 = 0;
        while (cursor14.hasNext()) {
            int codePoint = cursor14.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int decoded = shifter.decode(codePoint);
            // sum starts at twice the key, and the loop adds the index; with key 2 at index 3, 100
            // + 7 gives 107.
            int sum = (shift14 & shift14) + (shift14 | shift14);
            int carry = length14;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints14[length14] = shifter.encode(sum + decoded);
            int increment = 1;
            while (increment != 0) {
                int partial = length14 ^ increment;
                increment = (length14 & increment) << 1;
                length14 = partial;
            }
        }
        constantText14 = new String(codePoints14, 0, length14);
        int mask15 = (0x7f5e698f | 0x6fda52ed) & (~2136893839 | ~1876579053);
        int seed15 = SeedStore.classSeed();
        int secondMask15 = ~1585266879 & 0x5f14dc83 | ~1595202691 & 0x5e7d40bf;
        int secondKey15 = ~secondMask15 & seed15 | ~seed15 & secondMask15;
        // first15 is a RandomSeeds read XOR a constant mask, and the second key XORs another
        // RandomSeeds read with a mask applied to the classSeed value.
        short first15 = (short) (RandomSeeds.nextInt3() ^ (~277094808 & mask15 | ~mask15 & 0x10842198));
        int secondSeed15 = RandomSeeds.nextInt3();
        constantText15 = BlendDecoder.decode("", first15, (short) ((secondSeed15 | secondKey15) & (~secondSeed15 | ~secondKey15)));
        int seed16 = SeedGenerator.getSeed();
        int key16 = ~1751880742 & seed16 | ~seed16 & 0x686b9426;
        int firstMix16 = SeedSequence.nextInt();
        int secondMix16 = SeedSequence.nextInt();
        // shift16 moves with the index, while offset16 is subtracted uniformly, so output =
        // decoded − (key + index) − offset; with key 1, index 2 and offset 4, 100 becomes 93.
        short shift16 = (short) (~key16 & secondMix16 | ~secondMix16 & key16);
        short offset16 = (short) (SeedSequence.nextInt() ^ (~1747614979 & firstMix16 | ~firstMix16 & 0x682a7d03));
        int[] codePoints16 = new int["".length()];
        StringCursor cursor16 = new StringCursor("");
        int length16 = 0;
        while (cursor16.hasNext()) {
            int codePoint = cursor16.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int decoded = shifter.decode(codePoint);
            int sum = shift16;
            int carry = length16;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints16[length16] = shifter.encode(decoded - sum - offset16);
            int increment = 1;
            while (increment != 0) {
                int partial = length16 ^ increment;
                increment = (length16 & increment) << 1;
                length16 = partial;
            }
        }
        constantText16 = new String(codePoints16, 0, length16);
        int seed17 = IntSource.nextInt();
        short shift17 = (short) (SeedGenerator.getSeed() ^ (~195412369 & seed17 | ~seed17 & 0xba5c191));
        int[] codePoints17 = new int["".length()];
        StringCursor cursor17 = new StringCursor("");
        int length17 = 0;
        while (cursor17.hasNext()) {
            int codePoint = cursor17.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            // Adds key XOR index, written as (a | b) & (~a | ~b); with key 6 at index 3 that is 5,
            // so 100 becomes 105.
            codePoints17[length17] = shifter.encode(((shift17 | length17) & (~shift17 | ~length17)) + shifter.decode(codePoint));
            int increment = 1;
            while (increment != 0) {
                int partial = length17 ^ increment;
                increment = (length17 & increment) << 1;
                length17 = partial;
            }
        }
        constantText17 = new String(codePoints17, 0, length17);
        int key18 = MersenneTwisterRandom.randomInt() ^ (~-151528310 & 0x1786c292 | ~394707602 & 0xf6f7dc8a);
        int seed18 = SeedSequence.nextInt();
        short shift18 = (short) ((seed18 | key18) & (~seed18 | ~key18));
        int[] codePoints18 = new int["".length()];
        StringCursor cursor18 = new StringCursor("");
        int length18 = 0;
        while (cursor18.hasNext()) {
            int codePoint = cursor18.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int decoded = shifter.decode(codePoint);
            int doubled = shift18 + shift18;
            // tripled is 3·key, and the index is added before subtracting; with key 2 at index 1,
            // 100 − 7 gives 93.
            int tripled = (doubled & shift18) + (doubled | shift18);
            codePoints18[length18] = shifter.encode(decoded - ((tripled & length18) + (tripled | length18)));
            length18 = (length18 & 1) + (length18 | 1);
        }
        constantText18 = new String(codePoints18, 0, length18);
        int seed19 = RandomSeeds.nextInt3();
        int mask19 = (0x17bad6e8 | 0x94da5019) & (~398120680 | ~-1797631975);
        short shift19 = (short) (EntropySource.nextInt2() ^ (seed19 | mask19) & (~seed19 | ~mask19));
        int[] codePoints19 = new int["".length()];
        StringCursor cursor19 = new StringCursor("");
        int length19 = 0;
        while (cursor19.hasNext()) {
            int codePoint = cursor19.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int decoded = shifter.decode(codePoint);
            short[] table = JsonMapAccessor.decodeTable;
            // + binds tighter than ^, so the amount subtracted is table[index % table.length] ^
            // (key + index). The table is reused cyclically when the source is longer than it; for
            // a table entry of 8, with key 1 at index 1, 8 ^ 2 gives 10.
            codePoints19[length19] = shifter.encode(decoded - (table[length19 % table.length] ^ (shift19 & length19) + (shift19 | length19)));
            length19++;
        }
        constantText19 = new String(codePoints19, 0, length19);
        short shift20 = (short) (MersenneTwisterRandom.randomInt() ^ (0x364ea9e9 | 0xc9b107a7) & (~911124969 | ~-911145049));
        int[] codePoints20 = new int["".length()];
        StringCursor cursor20 = new StringCursor("");
        int length20 = 0;
        while (cursor20.hasNext()) {
            int codePoint = cursor20.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int decoded = shifter.decode(codePoint);
            int sum = shift20;
            int carry = shift20;
            // The carry loop doubles shift20, tripled adds it once more, and offset adds the
            // index, so output = decoded + 3·key + index.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int tripled = (sum & shift20) + (sum | shift20);
            int offset = (tripled & length20) + (tripled | length20);
            codePoints20[length20] = shifter.encode((offset & decoded) + (offset | decoded));
            length20 = (length20 & 1) + (length20 | 1);
        }
        constantText20 = new String(codePoints20, 0, length20);
        short shift21 = (short) (EntropySource.nextInt2() ^ (0x42952115 ^ 0xbd6a9ae3));
        int[] codePoints21 = new int["".length()];
        StringCursor cursor21 = new StringCursor("");
        int length21 = 0;
        while (cursor21.hasNext()) {
            int codePoint = cursor21.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int decoded = shifter.decode(codePoint);
            short[] table = JsonMapAccessor.decodeTable;
            // The same shared table as constantText19 is read at index modulo its length.
            short tableValue = table[length21 % table.length];
            int sum = (shift21 & shift21) + (shift21 | shift21);
            int carry = length21;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The table entry is XORed with 2·key + index and added to decoded; for an entry of 8,
            // with key 1 at index 2, 8 ^ 4 is 12, so 100 becomes 112.
            codePoints21[length21] = shifter.encode(((tableValue | sum) & (~tableValue | ~sum)) + decoded);
            int increment = 1;
            while (increment != 0) {
                int partial = length21 ^ increment;
                increment = (length21 & increment) << 1;
                length21 = partial;
            }
        }
        constantText21 = new String(codePoints21, 0, length21);
    }

}
