/*
 * List of strings filled in the constructor with twelve entries in a fixed order, so an entry's
 * index is its place in that sequence. Some entries come from shared decoder classes. The rest
 * come from inline loops that read code points with a CharCursor, take a codec from
 * CodecBase.forCode, shift each code by a seeded key plus a position-dependent amount, and store
 * what decodeStep returns.
 */
package app.core;

import java.util.LinkedList;

public class StringTable5 extends LinkedList<String> {

    public StringTable5() {
        super();

        // Entry 0 comes from a single MaskDecoder call keyed with DispatchSeed.seed() XOR a fixed
        // mask.
        this.add(MaskDecoder.decode("", (short) (DispatchSeed.seed() ^ 0x2033)));

        int seed2 = KeySeed.seed();
        // (seed | M) & (~seed | ~M) is seed XOR M, since ~-23993 is the complement of this mask;
        // the step line's (A & s) | (~s & ~A) is the complement of s XOR A.
        short key2 = (short) ((seed2 | 0xffffa247) & (~seed2 | ~-23993));
        int stepSeed2 = KeySeed.seed();
        short step2 = (short) (~-9716 & stepSeed2 | ~stepSeed2 & ~0x25f3);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextCodePoint();
            CodecBase codec = CodecBase.forCode(codePoint);
            int code = codec.codeOf(codePoint);
            // The carry loop adds index2 to key2 without using +, so the stored code is code +
            // key2 + index2 - step2.
            int sum = key2;
            int carry = index2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes2[index2] = codec.decodeStep(sum + code - step2);
            int increment = 1;
            // The same carry loop adds 1 to index2, advancing one slot per code point.
            while (increment != 0) {
                int partial = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = partial;
            }
        }
        // The count index2 makes the string use only the filled prefix of codes2, which is sized
        // by char length and can be longer than the number of code points.
        this.add(new String(codes2, 0, index2));

        int seed3 = MaskSeed.seed();
        short key3 = (short) (~-17747 & seed3 | ~seed3 & ~0x4552);
        int stepSeed3 = MaskSeed.seed();
        short step3 = (short) (~-473 & stepSeed3 | ~stepSeed3 & ~0x1d8);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.nextCodePoint();
            CodecBase codec = CodecBase.forCode(codePoint);
            int code = codec.codeOf(codePoint);
            // KEYS is read modulo its length, so the table repeats for texts longer than it.
            short[] table = KeyTable.KEYS;
            short tableKey = table[index3 % table.length];
            int product = index3 * step3;
            // (product & key3) + (product | key3) is product + key3, and + binds tighter than ^,
            // so the amount subtracted is tableKey XOR (index3 * step3 + key3).
            codes3[index3] = codec.decodeStep(code - (tableKey ^ (product & key3) + (product | key3)));
            // This increment equals index3 + 1, as in the other loops.
            index3 = (index3 & 1) + (index3 | 1);
        }
        this.add(new String(codes3, 0, index3));

        int seed4 = KeySeed.seed();
        short key4 = (short) (~-31606 & seed4 | ~seed4 & ~0x7b75);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.nextCodePoint();
            CodecBase codec = CodecBase.forCode(codePoint);
            // (key4 | index4) & (~key4 | ~index4) is key4 XOR index4; key 6 at index 3 subtracts
            // 5.
            codes4[index4] = codec.decodeStep(codec.codeOf(codePoint) - ((key4 | index4) & (~key4 | ~index4)));
            index4 = (index4 & 1) + (index4 | 1);
        }
        this.add(new String(codes4, 0, index4));

        int seed5 = DispatchSeed.seed();
        short key5 = (short) ((seed5 | 0x789b) & (~seed5 | ~30875));
        int stepSeed5 = DispatchSeed.seed();
        short step5 = (short) (~26296 & stepSeed5 | ~stepSeed5 & 0x66b8);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int codePoint = cursor5.nextCodePoint();
            CodecBase codec = CodecBase.forCode(codePoint);
            int code = codec.codeOf(codePoint);
            short[] table = KeyTable.KEYS;
            short tableKey = table[index5 % table.length];
            int sum = key5;
            // carry starts at key5 rather than the index, so the loop returns 2 * key5, the same
            // at every position.
            int carry = key5;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // + binds before ^, so mixed is tableKey XOR (2 * key5 + index5 * step5); the next
            // loop then adds code to it.
            int mixed = tableKey ^ sum + index5 * step5;
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            codes5[index5] = codec.decodeStep(mixed);
            index5 = (index5 & 1) + (index5 | 1);
        }
        this.add(new String(codes5, 0, index5));

        // Entry 5 uses PairKeyDecoder with two keys, each from classSeed() XOR its own mask.
        this.add(PairKeyDecoder.decode("", (short) (StringEncoderDecoder.classSeed() ^ 0xffff9d4c), (short) (StringEncoderDecoder.classSeed() ^ 0xffff8157)));

        short key7 = (short) (CipherSeed.seed() ^ 0xfffff680);
        int stepSeed7 = CipherSeed.seed();
        short step7 = (short) ((stepSeed7 | 0xffffa865) & (~stepSeed7 | ~-22427));
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int codePoint = cursor7.nextCodePoint();
            CodecBase codec = CodecBase.forCode(codePoint);
            int code = codec.codeOf(codePoint);
            int product = index7 * step7;
            // (~key7 & product | ~product & key7) is key7 XOR product, which is subtracted from
            // the code.
            codes7[index7] = codec.decodeStep(code - (~key7 & product | ~product & key7));
            index7++;
        }
        this.add(new String(codes7, 0, index7));

        int seed8 = KeySeed.seed();
        short key8 = (short) ((seed8 | 0xffff9b11) & (~seed8 | ~-25839));
        int stepSeed8 = KeySeed.seed();
        short step8 = (short) (~-28289 & stepSeed8 | ~stepSeed8 & ~0x6e80);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int index8 = 0;
        while (cursor8.hasNext()) {
            int codePoint = cursor8.nextCodePoint();
            CodecBase codec = CodecBase.forCode(codePoint);
            // Subtracts key8 + index8; the next line adds step8, since (a & b) + (a | b) = a + b.
            int shifted = codec.codeOf(codePoint) - (key8 + index8);
            codes8[index8] = codec.decodeStep((shifted & step8) + (shifted | step8));
            int increment = 1;
            while (increment != 0) {
                int partial = index8 ^ increment;
                increment = (index8 & increment) << 1;
                index8 = partial;
            }
        }
        this.add(new String(codes8, 0, index8));

        int seed9 = MaskSeed.seed();
        // A single ShortKeyDecoder call; by the same identity its key is seed9 XOR 0xffffa62c.
        this.add(ShortKeyDecoder.decode("", (short) ((seed9 | 0xffffa62c) & (~seed9 | ~-22996))));

        short key10 = (short) (CipherSeed.seed() ^ 0xffff914f);
        int stepSeed10 = CipherSeed.seed();
        short step10 = (short) ((stepSeed10 | 0xfffffbaa) & (~stepSeed10 | ~-1110));
        int[] codes10 = new int["".length()];
        CharCursor cursor10 = new CharCursor("");
        int index10 = 0;
        while (cursor10.hasNext()) {
            int codePoint = cursor10.nextCodePoint();
            CodecBase codec = CodecBase.forCode(codePoint);
            int code = codec.codeOf(codePoint);
            int product = index10 * step10;
            // mixed is product XOR key10, and the next line adds it to the code instead of
            // subtracting.
            int mixed = (product | key10) & (~product | ~key10);
            codes10[index10] = codec.decodeStep((mixed & code) + (mixed | code));
            index10++;
        }
        this.add(new String(codes10, 0, index10));

        int seed11 = OffsetSeed.seed();
        short key11 = (short) ((seed11 | 0xfffff22a) & (~seed11 | ~-3542));
        int stepSeed11 = OffsetSeed.seed();
        short step11 = (short) (~-12275 & stepSeed11 | ~stepSeed11 & ~0x2ff2);
        int[] codes11 = new int["".length()];
        CharCursor cursor11 = new CharCursor("");
        int index11 = 0;
        while (cursor11.hasNext()) {
            int codePoint = cursor11.nextCodePoint();
            CodecBase codec = CodecBase.forCode(codePoint);
            // (key11 & index11) + (key11 | index11) is key11 + index11, so each code loses key11 +
            // index11 + step11; key 4, index 2 and step 1 subtract 7.
            codes11[index11] = codec.decodeStep(codec.codeOf(codePoint) - ((key11 & index11) + (key11 | index11)) - step11);
            index11++;
        }
        this.add(new String(codes11, 0, index11));

        int seed12 = ShiftSeed.seed();
        // The last entry comes from ShiftDecoder keyed by ShiftSeed.seed(); ~7733 & s | ~s &
        // 0x1e35 is s XOR 0x1e35.
        this.add(ShiftDecoder.decode("", (short) (~7733 & seed12 | ~seed12 & 0x1e35)));
    }
}
