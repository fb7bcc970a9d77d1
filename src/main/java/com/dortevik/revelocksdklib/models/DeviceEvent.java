/*
 * Builds a device event batch whose name and six part strings are computed at construction, mostly
 * by passing each char of a source string through a CodecBase with keys drawn from seed sources.
 * sendEvent hands five device fields and a fixed code to runEventSwitch. That method reduces the
 * code modulo a seed-derived divisor. Remainder 13 appends one DataBuffer, led by -1, through
 * addEntry, and every other remainder goes to the base dispatch. The overridden dispatch sends
 * outside calls through the same switch.
 */
package com.dortevik.revelocksdklib.models;

import app.core.CodecBase;
import app.core.JsonMapAccessor;
import app.core.LookupHelper;
import app.core.MersenneTwisterRandom;
import app.core.ObservableWrapper6;
import app.core.RandomSeeds;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.StringCharReader;
import app.core.UuidTypeHandler;

public class DeviceEvent extends EventBatch {

    public DeviceEvent() {
        // Java evaluates arguments left to right, so buildName draws its seeds before buildParts
        // does; both are static because they run before the base constructor.
        super(buildName(), buildParts());
    }

    // Decodes the name handed to the base constructor.
    private static String buildName() {
        int seed1 = SeedGenerator.getSeed();
        int seed2 = SeedGenerator.getSeed();
        // Each key expression (~C & s | ~s & C) equals s XOR C, and the short cast keeps only its
        // low 16 bits, sign-extended when later widened.
        return LookupHelper.convertChars("", (short) (~11304 & seed1 | ~seed1 & 0x2c28),
                (short) (~7632 & seed2 | ~seed2 & 0x1dd0));
    }

    // Decodes the strings handed to the base constructor.
    private static String[] buildParts() {
        int seed1 = MersenneTwisterRandom.randomInt();
        // (s | C) & (~s | ~C) is another form of s XOR C.
        short key1 = (short) ((seed1 | 0xffffce38) & (~seed1 | ~-12744));
        int seed2 = MersenneTwisterRandom.randomInt();
        short step1 = (short) (~-19535 & seed2 | ~seed2 & ~0x4c4e);
        int[] chars1 = new int["".length()];
        StringCharReader reader1 = new StringCharReader("");
        int length1 = 0;
        // Per char, forCode picks a codec, encodeStep gives a code, a key-derived amount is added
        // and decodeStep maps it back; the index grows by one per char, so it ends as the count of
        // chars written.
        while (reader1.hasNext()) {
            int ch = reader1.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            short[] table = JsonMapAccessor.decodeTable;
            // The modulo wraps the index, so table entries repeat every table.length chars; an
            // empty table would throw ArithmeticException.
            short tableKey = table[length1 % table.length];
            int sum = key1;
            int carry = key1;
            // The XOR/AND-shift loop adds carry into sum without using +; both start at key1, so
            // sum ends as 2*key1, e.g. 5 gives 10.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Since + binds tighter than ^, this is tableKey ^ (2*key1 + index*step1); e.g.
            // tableKey 3, sum 10, index 2, step1 1 gives 3 ^ 12 = 15.
            int mask = tableKey ^ sum + length1 * step1;
            // (mask & code) + (mask | code) equals mask + code.
            chars1[length1] = codec.decodeStep((mask & code) + (mask | code));
            length1++;
        }
        String part1 = new String(chars1, 0, length1);

        short key2 = (short) (SeedStore.classSeed() ^ 0xffffb97b);
        int seed3 = SeedStore.classSeed();
        short mask2 = (short) (~-8888 & seed3 | ~seed3 & ~0x22b7);
        int[] chars2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int length2 = 0;
        while (reader2.hasNext()) {
            int ch = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            // sum starts at key2 + index and the loop adds code into it, so decodeStep gets code +
            // key2 + index + mask2.
            int sum = key2 + length2;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            chars2[length2] = codec.decodeStep((sum & mask2) + (sum | mask2));
            length2++;
        }
        String part2 = new String(chars2, 0, length2);

        int seed4 = SeedStore.classSeed();
        // part3 and part4 come from library decoders that take two short keys each.
        String part3 = UuidTypeHandler.decodeString("", (short) ((seed4 | 0xffffd4b6) & (~seed4 | ~-11082)),
                (short) (SeedStore.classSeed() ^ 0xffff8b0c));

        int seed5 = SeedState.getSeedIndex();
        int seed6 = SeedState.getSeedIndex();
        String part4 = ObservableWrapper6.decodeString("", (short) (~2972 & seed5 | ~seed5 & 0xb9c),
                (short) ((seed6 | 0x5c9f) & (~seed6 | ~23711)));

        short key5 = (short) (SeedState.getSeedIndex() ^ 0x32b5);
        int[] chars5 = new int["".length()];
        StringCharReader reader5 = new StringCharReader("");
        int length5 = 0;
        while (reader5.hasNext()) {
            int ch = reader5.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            int sum = key5;
            int carry = key5;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The first loop makes sum 2*key5 and the second adds code, e.g. key5 4, index 1, code
            // 65 gives 65 + 8 + 1 = 74.
            int total = sum + length5;
            while (code != 0) {
                int partial = total ^ code;
                code = (total & code) << 1;
                total = partial;
            }
            chars5[length5] = codec.decodeStep(total);
            // (n & 1) + (n | 1) equals n + 1, e.g. n = 2 gives 0 + 3 = 3.
            length5 = (length5 & 1) + (length5 | 1);
        }
        String part5 = new String(chars5, 0, length5);

        short key6 = (short) (RandomSeeds.nextInt3() ^ 0x5684);
        int seed7 = RandomSeeds.nextInt3();
        short step6 = (short) (~15183 & seed7 | ~seed7 & 0x3b4f);
        int[] chars6 = new int["".length()];
        StringCharReader reader6 = new StringCharReader("");
        int length6 = 0;
        while (reader6.hasNext()) {
            int ch = reader6.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            int product = length6 * step6;
            // mask is key6 XOR index*step6, recomputed per char because the product changes with
            // the index.
            int mask = ~key6 & product | ~product & key6;
            chars6[length6] = codec.decodeStep((mask & code) + (mask | code));
            length6 = (length6 & 1) + (length6 | 1);
        }

        return new String[]{part1, part2, part3, part4, part5, new String(chars6, 0, length6)};
    }

    private Object runEventSwitch(int operation, Object... args) {
        // Java's % keeps the sign of operation, and a zero divisor would throw
        // ArithmeticException.
        int selector = operation % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 13:
                // Needs at least five args of these types in this order, else ClassCastException
                // or ArrayIndexOutOfBoundsException.
                Long clientId = (Long) args[0];
                String buildVersion = (String) args[1];
                String screenResHash = (String) args[2];
                String batteryLevelBucket = (String) args[3];
                String batteryStateLabel = (String) args[4];

                addEntry(new DataBuffer()
                        .add(Integer.valueOf(-1))
                        .add(clientId)
                        .add(buildVersion)
                        .add(screenResHash)
                        .add(batteryLevelBucket)
                        .add(batteryStateLabel));
                return null;
            default:
                // Only the remainder is passed on, so the base dispatch sees the reduced selector,
                // not the original code.
                return super.dispatch(selector, args);
        }
    }

    public void sendEvent(
            Long clientId,
            String buildVersion,
            String screenResHash,
            String batteryLevelBucket,
            String batteryStateLabel
    ) {
        // Values go in the order case 13 reads them; the fixed code reaches that branch only when
        // its remainder is 13.
        runEventSwitch(
                540721,
                clientId,
                buildVersion,
                screenResHash,
                batteryLevelBucket,
                batteryStateLabel
        );
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return runEventSwitch(op, args);
    }
}
