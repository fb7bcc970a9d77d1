/*
 * SessionRecord is a TimedListModel whose name and four header columns are computed at
 * construction. Column 0 comes from an inline loop, and the other columns and the name come from
 * library decode calls keyed from seed sources. create passes its values to createModel, which
 * reduces the opcode by a runtime modulus. A result of 20 builds a SessionRecord, adds one entry
 * of a -1 marker, the timestamp and two flags, and returns it. Any other result makes createModel
 * return null, and create passes that null back.
 */
package com.dortevik.revelocksdklib.models;

import app.core.AbstractCollector;
import app.core.BooleanSingleWrapper;
import app.core.CodecBase;
import app.core.Pair4;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.SeedGenerator;
import app.core.Sequence;
import app.core.StringCharReader;
import core.StringDecoder3;

public class SessionRecord extends TimedListModel {

    /**
     * Creates the record with its decoded name and 4 header columns.
     */
    public SessionRecord() {
        this(headerColumns());
    }

    private SessionRecord(String[] columns) {
        super(recordName(), columns);
    }

    // Header column names are decoded at runtime.
    private static String[] headerColumns() {
        short base = (short) (RandomSource.nextInt2() ^ 0xffffa4bf);
        short shift = (short) (RandomSource.nextInt2() ^ 0xffffed4c);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodecBase codec = CodecBase.of(codePoint);
            // The output is value - (base + index) - shift. For value 120, base 4, index 2 and
            // shift 1 it gives 113.
            chars[index] = codec.fromInt(codec.toInt(codePoint) - ((base & index) + (base | index)) - shift);
            index++;
        }
        String[] columns = new String[4];
        columns[0] = new String(chars, 0, index);
        int seed1 = Sequence.nextValue();
        // 0xffffacd7 is -21289 as an int, so the key is seed1 XOR that constant, by the identity
        // (s | c) & (~s | ~c) = s ^ c.
        columns[1] = StringDecoder3.decode("", (short) ((seed1 | 0xffffacd7) & (~seed1 | ~-21289)));
        int seed2 = RandomSource.nextInt2();
        // ~(-22980) is 22979 (0x59c3), so this key is the complement of seed2 ^ 0x59c3.
        columns[2] = AbstractCollector.decryptString("", (short) (~-22980 & seed2 | ~seed2 & ~0x59c3));
        int seed3 = RandomSeeds.nextInt3();
        columns[3] = BooleanSingleWrapper.decryptString("", (short) ((seed3 | 0x5f98) & (~seed3 | ~24472)));
        return columns;
    }

    private static String recordName() {
        int seed = SeedGenerator.getSeed();
        return Pair4.decode("", (short) ((seed | 0x29ee) & (~seed | ~10734)));
    }

    public static SessionRecord create(Long timestamp, boolean external, boolean headless) {
        return (SessionRecord) createModel(520946, timestamp, external, headless);
    }

    public static Object createModel(int opcode, Object... args) {
        // The case is opcode modulo (0x7c9f1820 XOR a RandomSeeds value), so whether 520946
        // reaches case 20 depends on that runtime value.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 20: {
                Long timestamp = (Long) args[0];
                // Unboxing a null in either flag slot throws NullPointerException, while the
                // timestamp may be null.
                boolean external = (Boolean) args[1];
                boolean headless = (Boolean) args[2];
                EventBatch activity = new SessionRecord();
                // The entry holds the marker, then the timestamp, external and headless in that
                // order.
                activity.addEntry(new DataBuffer().append(Integer.valueOf(-1)).append(timestamp).append(Boolean.valueOf(external))
                        .append(Boolean.valueOf(headless)));
                return activity;
            }
            default:
                // A null return makes create's cast give null rather than throw.
                return null;
        }
    }

}
