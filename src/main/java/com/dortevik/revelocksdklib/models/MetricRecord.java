/*
 * MetricRecord is a TimedListModel whose name and seven header column names are computed at
 * construction from seeds read from several app.core sources. Each name comes from a library
 * decode call or from an inline loop. Such a loop maps each input item through its CodecBase,
 * offsets the value by a key that depends on its position, and maps it back. submitMetrics passes
 * a user id, three Float totals and a string to dispatch, which reduces the opcode by a runtime
 * modulus. A result of 14 adds one entry with a -1 marker at both ends, any other result goes to
 * the parent, and buildRecord forwards to dispatch.
 */
package com.dortevik.revelocksdklib.models;

import app.core.CodecBase;
import core.IntSource;
import app.core.JsonMapAccessor;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.StringCharReader;
import app.core.StringComparator;
import app.core.UuidTypeHandler;

public class MetricRecord extends TimedListModel {

    /**
     * Creates the record with its decoded name and 7 header columns.
     */
    public MetricRecord() {
        // this(...) must come first, so the static headerColumns runs before the private
        // constructor, and recordName runs after it.
        this(headerColumns());
    }

    private MetricRecord(String[] columns) {
        super(recordName(), columns);
    }

    // Header column names are decoded at runtime.
    private static String[] headerColumns() {
        short base0 = (short) (RandomSource.nextInt2() ^ 0xffffe4d8);
        int seed0 = RandomSource.nextInt2();
        // 0xffffd517 is -10985 as an int, so step0 is seed0 XOR that constant, by the identity (s
        // | c) & (~s | ~c) = s ^ c.
        short step0 = (short) ((seed0 | 0xffffd517) & (~seed0 | ~-10985));
        int[] chars0 = new int["".length()];
        StringCharReader reader0 = new StringCharReader("");
        int index0 = 0;
        while (reader0.hasNext()) {
            int codePoint = reader0.next();
            CodecBase codec = CodecBase.of(codePoint);
            int value = codec.toInt(codePoint);
            short[] table = JsonMapAccessor.table;
            // The output is value minus (table entry at this position, wrapping by the table
            // length, XOR (index0*step0 + base0)), because + and * bind tighter than ^.
            chars0[index0] = codec.fromInt(value - (table[index0 % table.length] ^ index0 * step0 + base0));
            int increment = 1;
            while (increment != 0) {
                int sum = index0 ^ increment;
                increment = (index0 & increment) << 1;
                index0 = sum;
            }
        }
        String col0 = new String(chars0, 0, index0);
        int seed1 = RandomSeeds.nextInt3();
        // 0x6376 is 25462, so key1 is seed1 ^ 0x6376 cut to a short.
        short key1 = (short) (~25462 & seed1 | ~seed1 & 0x6376);
        int[] chars1 = new int["".length()];
        StringCharReader reader1 = new StringCharReader("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CodecBase codec = CodecBase.of(codePoint);
            // (key1 | i) & (~key1 | ~i) is key1 ^ i, so each output is value minus (key1 XOR
            // position).
            chars1[index1] = codec.fromInt(codec.toInt(codePoint) - ((key1 | index1) & (~key1 | ~index1)));
            // (i & 1) + (i | 1) adds 1. For i = 4 it gives 0 + 5 = 5.
            index1 = (index1 & 1) + (index1 | 1);
        }
        String col1 = new String(chars1, 0, index1);
        short base2 = (short) (IntSource.nextInt() ^ 0xffff9999);
        int seed2 = IntSource.nextInt();
        // ~(-28453) is 28452 (0x6f24), so step2 is the complement of seed2 ^ 0x6f24.
        short step2 = (short) (~-28453 & seed2 | ~seed2 & ~0x6f24);
        int[] chars2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CodecBase codec = CodecBase.of(codePoint);
            int value = codec.toInt(codePoint);
            short[] table = JsonMapAccessor.table;
            short mask = table[index2 % table.length];
            // The carry loop adds index2*step2 to 2*base2.
            int offset = base2 + base2;
            int addend = index2 * step2;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // That offset is XORed with the table entry at the position, and then the loop adds
            // value.
            int sum = mask ^ offset;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            chars2[index2] = codec.fromInt(sum);
            index2 = (index2 & 1) + (index2 | 1);
        }
        String col2 = new String(chars2, 0, index2);
        int seed3a = RandomSeeds.nextInt3();
        int seed3b = RandomSeeds.nextInt3();
        // 0x5fec is 24556 and 0x6f56 is 28502, so both keys are plain XORs of the seeds with those
        // constants.
        String col3 = StringComparator.decodeString("", (short) (~24556 & seed3a | ~seed3a & 0x5fec), (short) (~28502 & seed3b | ~seed3b & 0x6f56));
        short key4 = (short) (SeedGenerator.getSeed() ^ 0x1330);
        int seed4 = SeedGenerator.getSeed();
        // 0x6c1c is 27676, so the second key is seed4 ^ 0x6c1c.
        String col4 = UuidTypeHandler.decodeString("", key4, (short) (~27676 & seed4 | ~seed4 & 0x6c1c));
        short base5 = (short) (IntSource.nextInt() ^ 0xffffb817);
        int seed5 = IntSource.nextInt();
        // 0xffffa752 is -22702 as an int, so step5 is seed5 XOR that constant.
        short step5 = (short) ((seed5 | 0xffffa752) & (~seed5 | ~-22702));
        int[] chars5 = new int["".length()];
        StringCharReader reader5 = new StringCharReader("");
        int index5 = 0;
        while (reader5.hasNext()) {
            int codePoint = reader5.next();
            CodecBase codec = CodecBase.of(codePoint);
            // This takes value - (base5 + index5), and the loop then adds step5. For value 200,
            // base5 10, index5 1 and step5 3 the output is 192.
            int sum = codec.toInt(codePoint) - ((base5 & index5) + (base5 | index5));
            int addend = step5;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            chars5[index5] = codec.fromInt(sum);
            int increment = 1;
            while (increment != 0) {
                int next = index5 ^ increment;
                increment = (index5 & increment) << 1;
                index5 = next;
            }
        }
        String col5 = new String(chars5, 0, index5);
        int seed6 = SeedState.getSeedIndex();
        // 0x515 is 1301, so base6 is seed6 ^ 0x515.
        short base6 = (short) ((seed6 | 0x515) & (~seed6 | ~1301));
        int[] chars6 = new int["".length()];
        StringCharReader reader6 = new StringCharReader("");
        int index6 = 0;
        while (reader6.hasNext()) {
            int codePoint = reader6.next();
            CodecBase codec = CodecBase.of(codePoint);
            int value = codec.toInt(codePoint);
            int offset = base6 + base6;
            // The output is value + 2*base6 + index6.
            chars6[index6] = codec.fromInt((offset & index6) + (offset | index6) + value);
            int increment = 1;
            while (increment != 0) {
                int sum = index6 ^ increment;
                increment = (index6 & increment) << 1;
                index6 = sum;
            }
        }
        String[] columns = new String[7];
        columns[0] = col0;
        columns[1] = col1;
        columns[2] = col2;
        columns[3] = col3;
        columns[4] = col4;
        // col6 is built after slots 0 to 4 are stored and goes into slot 6, so each column still
        // ends up at its own index.
        String col6 = new String(chars6, 0, index6);
        columns[5] = col5;
        columns[6] = col6;
        return columns;
    }

    private static String recordName() {
        // Both keys are IntSource values XORed with constants and cut to shorts.
        short base = (short) (IntSource.nextInt() ^ 0xffffed11);
        short step = (short) (IntSource.nextInt() ^ 0xffff8c0e);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodecBase codec = CodecBase.of(codePoint);
            int value = codec.toInt(codePoint);
            int offset = index * step;
            // base XOR (index*step). The loop below then adds value, and the sum becomes the
            // output.
            int sum = ~base & offset | ~offset & base;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            chars[index] = codec.fromInt(sum);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        return new String(chars, 0, index);
    }

    public Object dispatch(int opcode, Object... args) {
        // The case is opcode modulo (0x7c9f1820 XOR a RandomSeeds value), so the case an opcode
        // reaches depends on that runtime value.
        int caseId = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 14: {
                // Arguments are unpacked by position with casts. A wrong type or fewer than five
                // arguments throws, and null values pass.
                Long userId = (Long) args[0];
                Float totalFocus = (Float) args[1];
                Float totalUnfocus = (Float) args[2];
                Float keystrokeIdmSum = (Float) args[3];
                String mouseMovementVectors = (String) args[4];
                DataBuffer buffer = new DataBuffer<>();
                Integer marker = -1;
                // The entry has seven items: the -1 marker, the five values in argument order, and
                // the same marker again.
                addEntry(buffer.append(marker).append(userId).append(totalFocus).append(totalUnfocus).append(keystrokeIdmSum).append(mouseMovementVectors).append(marker));
                return null;
            }
            default:
                // The parent receives the reduced caseId.
                return super.dispatch(caseId, args);
        }
    }

    public void submitMetrics(Long userId, Float totalFocus,
                                     Float totalUnfocus, Float keystrokeIdmSum,
                                     String mouseMovementVectors) {
        // The arguments go in the order case 14 unpacks them, and the result is discarded.
        dispatch(362684, userId, totalFocus, totalUnfocus, keystrokeIdmSum, mouseMovementVectors);
    }

    @Override
    public Object buildRecord(int opcode, Object... args) {
        // Any opcode goes through the same reduction as the one from submitMetrics.
        return dispatch(opcode, args);
    }

}
