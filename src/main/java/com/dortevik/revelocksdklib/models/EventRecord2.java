/*
 * EventRecord2 is an EventBatch whose name and sixteen header column names are built at
 * construction from seeds read from several app.core sources. Each name comes from either a
 * library decode call that takes one or two short keys, or an inline loop. Such a loop reads the
 * input through StringCharReader, maps each item through the CodecBase chosen for it, shifts the
 * value by a key that depends on its position, and maps it back. submitEvent passes fifteen values
 * to dispatch, which reduces the opcode by a runtime modulus. A result of 13 stores the values as
 * one entry, any other result goes to the parent's dispatch, and buildRecord forwards to dispatch.
 */
package com.dortevik.revelocksdklib.models;

import app.core.BlockingFuture;
import app.core.BooleanSingleWrapper;
import app.core.CodecBase;
import app.core.IntRangeIterator;
import core.IntSource;
import app.core.JsonMapAccessor;
import app.core.LookupHelper;
import app.core.MersenneTwisterRandom;
import app.core.ObservableWrapper6;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.ReduceSingleObserver;
import app.core.ResourceStrings;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.StringCharReader;
import app.core.StringComparator;
import core.StringDecoder3;
import app.core.ToggleState;
import app.core.UuidTypeHandler;

public class EventRecord2 extends EventBatch {

    /**
     * Creates the record with its decoded name and 16 header columns.
     */
    public EventRecord2() {
        // The columns are computed before the private constructor runs, because this(...) must be
        // the first statement; that is why headerColumns is static.
        this(headerColumns());
    }

    private EventRecord2(String[] columns) {
        // recordName runs here, after headerColumns has finished, so the seed sources are read for
        // all sixteen columns before they are read for the name.
        super(recordName(), columns);
    }

    // Header column names are decoded at runtime.
    private static String[] headerColumns() {
        // The key is the next IntSource value XORed with a constant and cut to a short, so only
        // its low 16 bits reach decodeText.
        String col0 = ResourceStrings.decodeText("", (short) (IntSource.nextInt() ^ 0xffff973a));
        int seed1a = SeedState.getSeedIndex();
        int seed1b = SeedState.getSeedIndex();
        // (s | c) & (~s | ~c) equals s ^ c, and 0x5bcb is 23499 and 0x2118 is 8472, so both keys
        // are the SeedState values XORed with those constants. The same pattern builds many keys
        // below.
        String col1 = IntRangeIterator.decrypt("", (short) ((seed1a | 0x5bcb) & (~seed1a | ~23499)),
                (short) ((seed1b | 0x2118) & (~seed1b | ~8472)));
        short base2 = (short) (SeedGenerator.getSeed() ^ 0x3fce);
        int seed2 = SeedGenerator.getSeed();
        short step2 = (short) ((seed2 | 0x2d34) & (~seed2 | ~11572));
        // The array is sized by the input's char count, and index2 counts the slots the loop
        // fills, so the String constructor below uses only the filled prefix.
        int[] chars2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CodecBase codec = CodecBase.of(codePoint);
            int value = codec.toInt(codePoint);
            short[] table = JsonMapAccessor.table;
            // The output is value minus (table entry at this position, wrapping by the table
            // length, XOR (index2 * step2 + base2)). The XOR covers the whole sum because * and +
            // bind tighter than ^.
            chars2[index2] = codec.fromInt(value - (table[index2 % table.length] ^ index2 * step2 + base2));
            // This loop adds 1 to index2 with XOR and a shifted carry. For index2 = 3 it goes 3^1
            // = 2 with carry 2, then 0 with carry 4, then 4 with carry 0, so index2 ends at 4.
            int carry = 1;
            while (carry != 0) {
                int sum = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = sum;
            }
        }
        String col2 = new String(chars2, 0, index2);
        int seed3 = RandomSeeds.nextInt3();
        String col3 = ReduceSingleObserver.decode("", (short) (~32020 & seed3 | ~seed3 & 0x7d14));
        int seed4a = IntSource.nextInt();
        short base4 = (short) (~-24216 & seed4a | ~seed4a & ~0x5e97);
        int seed4b = IntSource.nextInt();
        short step4 = (short) (~-28012 & seed4b | ~seed4b & ~0x6d6b);
        int[] chars4 = new int["".length()];
        StringCharReader reader4 = new StringCharReader("");
        int index4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.next();
            CodecBase codec = CodecBase.of(codePoint);
            int value = codec.toInt(codePoint);
            short[] table = JsonMapAccessor.table;
            short mask = table[index4 % table.length];
            // offset is 2*base4 + index4*step4. The next line XORs it with the table entry (~a & m
            // | ~m & a is a ^ m).
            int offset = base4 + base4 + index4 * step4;
            int sum = ~offset & mask | ~mask & offset;
            // This is addition by XOR and shifted carry. When value reaches 0, sum holds (mask ^
            // offset) + value.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            chars4[index4] = codec.fromInt(sum);
            index4++;
        }
        String col4 = new String(chars4, 0, index4);
        short key5 = (short) (IntSource.nextInt() ^ 0xffffb874);
        int seed5 = IntSource.nextInt();
        // ~(-1257) is 1256 (0x4e8), so the second key is the complement of seed5 ^ 0x4e8.
        String col5 = StringComparator.decodeString("", key5, (short) (~-1257 & seed5 | ~seed5 & ~0x4e8));
        String col6 = UuidTypeHandler.decodeString("", (short) (IntSource.nextInt() ^ 0xffffd0c1),
                (short) (IntSource.nextInt() ^ 0xffffead6));
        int seed7a = SeedState.getSeedIndex();
        int seed7b = SeedState.getSeedIndex();
        String col7 = ObservableWrapper6.decodeString("",
                (short) (~21793 & seed7a | ~seed7a & 0x5521), (short) (~7415 & seed7b | ~seed7b & 0x1cf7));
        short base8 = (short) (SeedGenerator.getSeed() ^ 0x7af1);
        int[] chars8 = new int["".length()];
        StringCharReader reader8 = new StringCharReader("");
        int index8 = 0;
        while (reader8.hasNext()) {
            int codePoint = reader8.next();
            CodecBase codec = CodecBase.of(codePoint);
            int value = codec.toInt(codePoint);
            // offset starts at base8, and the first loop adds base8 again. The second loop adds
            // index8, which gives 2*base8 + index8.
            int offset = base8;
            int carry = base8;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int addend = index8;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // (a & b) + (a | b) equals a + b, so the output is value + 2*base8 + index8. For base8
            // = 5, index8 = 2 and value = 100 it gives 112.
            chars8[index8] = codec.fromInt((offset & value) + (offset | value));
            int increment = 1;
            while (increment != 0) {
                int sum = index8 ^ increment;
                increment = (index8 & increment) << 1;
                index8 = sum;
            }
        }
        String col8 = new String(chars8, 0, index8);
        int seed9a = MersenneTwisterRandom.randomInt();
        // ~(-6391) is 6390 (0x18f6) and ~(-21704) is 21703 (0x54c7), so base9 and step9 are the
        // complements of the seeds XORed with those constants.
        short base9 = (short) (~-6391 & seed9a | ~seed9a & ~0x18f6);
        int seed9b = MersenneTwisterRandom.randomInt();
        short step9 = (short) (~-21704 & seed9b | ~seed9b & ~0x54c7);
        int[] chars9 = new int["".length()];
        StringCharReader reader9 = new StringCharReader("");
        int index9 = 0;
        while (reader9.hasNext()) {
            int codePoint = reader9.next();
            CodecBase codec = CodecBase.of(codePoint);
            int value = codec.toInt(codePoint);
            int offset = index9 * step9;
            // The output is (base9 XOR index9*step9) + value.
            chars9[index9] = codec.fromInt((~base9 & offset | ~offset & base9) + value);
            // (i & 1) + (i | 1) is i + 1. For i = 2 it gives 0 + 3 = 3, and for i = 3 it gives 1 +
            // 3 = 4.
            index9 = (index9 & 1) + (index9 | 1);
        }
        String col9 = new String(chars9, 0, index9);
        int seed10 = SeedStore.nextValue();
        // ~(-3124) is 3123 (0xc33), so the first key is the complement of seed10 ^ 0xc33. The
        // second key is a plain XOR with a constant.
        String col10 = LookupHelper.decode("", (short) (~-3124 & seed10 | ~seed10 & ~0xc33),
                (short) (SeedStore.nextValue() ^ 0xffffcc87));
        int seed11 = SeedGenerator.getSeed();
        String col11 = StringDecoder3.decode("", (short) ((seed11 | 0x411c) & (~seed11 | ~16668)));
        int seed12 = MersenneTwisterRandom.randomInt();
        // 0xffffa497 is -23401 as an int, so base12 is seed12 ^ 0xffffa497 cut to a short.
        short base12 = (short) ((seed12 | 0xffffa497) & (~seed12 | ~-23401));
        int[] chars12 = new int["".length()];
        StringCharReader reader12 = new StringCharReader("");
        int index12 = 0;
        while (reader12.hasNext()) {
            int codePoint = reader12.next();
            CodecBase codec = CodecBase.of(codePoint);
            int value = codec.toInt(codePoint);
            int offset = base12;
            int carry = base12;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // offset is 2*base12 after the loop, so doubled holds offset + base12, which is
            // 3*base12.
            int doubled = (offset & base12) + (offset | base12);
            // The output is value - (doubled + index12), with both sums written in the (a & b) +
            // (a | b) form.
            chars12[index12] = codec.fromInt(value - ((doubled & index12) + (doubled | index12)));
            index12 = (index12 & 1) + (index12 | 1);
        }
        String col12 = new String(chars12, 0, index12);
        int seed13 = RandomSource.nextInt2();
        // 0xfffff82e is -2002 as an int, so this key is seed13 XOR that constant.
        String col13 = BooleanSingleWrapper.decryptString("", (short) ((seed13 | 0xfffff82e) & (~seed13 | ~-2002)));
        int seed14 = MersenneTwisterRandom.randomInt();
        // ~(-28217) is 28216 (0x6e38), so base14 is the complement of seed14 ^ 0x6e38.
        short base14 = (short) (~-28217 & seed14 | ~seed14 & ~0x6e38);
        int[] chars14 = new int["".length()];
        StringCharReader reader14 = new StringCharReader("");
        int index14 = 0;
        while (reader14.hasNext()) {
            int codePoint = reader14.next();
            CodecBase codec = CodecBase.of(codePoint);
            // The output is value + 3*base14 + index14, all in int arithmetic before fromInt.
            chars14[index14] = codec.fromInt(base14 + base14 + base14 + index14 + codec.toInt(codePoint));
            int increment = 1;
            while (increment != 0) {
                int sum = index14 ^ increment;
                increment = (index14 & increment) << 1;
                index14 = sum;
            }
        }
        // The slots are filled in column order even though col14 and col15 are computed after
        // slots 0 to 7 are stored, so each index still gets its own column.
        String[] columns = new String[16];
        columns[0] = col0;
        columns[1] = col1;
        columns[2] = col2;
        columns[3] = col3;
        columns[4] = col4;
        columns[5] = col5;
        columns[6] = col6;
        columns[7] = col7;
        String col14 = new String(chars14, 0, index14);
        int seed15 = RandomSeeds.nextInt3();
        String col15 = ToggleState.decodeString("",
                (short) ((seed15 | 0x3eec) & (~seed15 | ~16108)));
        columns[8] = col8;
        columns[9] = col9;
        columns[10] = col10;
        columns[11] = col11;
        columns[12] = col12;
        columns[13] = col13;
        columns[14] = col14;
        columns[15] = col15;
        return columns;
    }

    private static String recordName() {
        int seed = SeedState.getSeedIndex();
        return BlockingFuture.decode("",
                (short) ((seed | 0x5f96) & (~seed | ~24470)));
    }

    public Object dispatch(int opcode, Object... args) {
        // The case is opcode modulo (0x7c9f1820 XOR a RandomSeeds value), so the case a given
        // opcode reaches depends on that runtime value. Java's % keeps the sign of opcode, so a
        // negative opcode never yields a positive case.
        int caseId = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 13: {
                // The arguments are unpacked by position with casts. A wrong type throws
                // ClassCastException, and fewer than fifteen arguments throws
                // ArrayIndexOutOfBoundsException. Null values pass the casts unchanged.
                Long activityId = (Long) args[0];
                String evt = (String) args[1];
                String component = (String) args[2];
                String data = (String) args[3];
                String highlightOn = (String) args[4];
                Long focusStart = (Long) args[5];
                Integer focusDuration = (Integer) args[6];
                String clipboardAction = (String) args[7];
                String userIdentifierType = (String) args[8];
                Double windowX = (Double) args[9];
                Integer[] pointerPosition = (Integer[]) args[10];
                Integer activityType = (Integer) args[11];
                Long networkActivationCount = (Long) args[12];
                Long scrollDepth = (Long) args[13];
                Long keystrokeCount = (Long) args[14];
                // The entry starts with an Integer -1 marker, followed by the fifteen values in
                // argument order. The raw DataBuffer lets values of mixed types share one buffer.
                addEntry(new DataBuffer().append(Integer.valueOf(-1)).append(activityId).append(evt).append(component).append(data).append(highlightOn).append(focusStart).append(focusDuration).append(clipboardAction).append(userIdentifierType).append(windowX)
                        .append(pointerPosition).append(activityType).append(networkActivationCount).append(scrollDepth).append(keystrokeCount));
                return null;
            }
            default:
                // The parent receives the reduced caseId, not the original opcode.
                return super.dispatch(caseId, args);
        }
    }

    public void submitEvent(Long activityId, String evt,
                                   String component, String data,
                                   String highlightOn, Long focusStart,
                                   Integer focusDuration, String clipboardAction,
                                   String userIdentifierType, Double windowX,
                                   Integer[] pointerPosition,
                                   Integer activityType, Long networkActivationCount,
                                   Long scrollDepth, Long keystrokeCount) {
        // The arguments go in the order case 13 unpacks them, and the null result of dispatch is
        // discarded.
        dispatch(606661, activityId, evt, component, data, highlightOn, focusStart, focusDuration, clipboardAction, userIdentifierType, windowX, pointerPosition, activityType, networkActivationCount, scrollDepth, keystrokeCount);
    }

    @Override
    public Object buildRecord(int opcode, Object... args) {
        // Any opcode given here goes through the same modulus reduction as the one from
        // submitEvent.
        return dispatch(opcode, args);
    }

}
