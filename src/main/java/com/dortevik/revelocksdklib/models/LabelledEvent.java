package com.dortevik.revelocksdklib.models;

import app.core.CodecBase;
import app.core.ColumnDecoder;
import app.core.FieldDecoder;
import app.core.HeaderDecoder;
import app.core.MaskSource;
import app.core.PadSource;
import app.core.RandomSeeds;
import app.core.Sequence;
import app.core.ShiftSource;
import app.core.StringCharReader;
import app.core.TagDecoder;

public class LabelledEvent extends TimedListModel {

    public LabelledEvent() {
        this(init());
    }

    private LabelledEvent(Object[] init) {
        super((String) init[0], (String[]) init[1]);
    }

    /**
     * Decodes the model name and its five column names.
     */
    private static Object[] init() {
        String[] columns = new String[5];

        int seed = PadSource.nextInt();
        int secondSeed = PadSource.nextInt();
        columns[0] = FieldDecoder.decode("", (short) ((seed | 0xffff8564) & (~seed | ~-31388)),
                (short) ((secondSeed | 0xffffeeb8) & (~secondSeed | ~-4424)));

        seed = Sequence.nextInt();
        secondSeed = Sequence.nextInt();
        columns[1] = ColumnDecoder.decode("", (short) ((seed | 0xffff92a4) & (~seed | ~-27996)),
                (short) ((secondSeed | 0xfffff65b) & (~secondSeed | ~-2469)));

        columns[2] = HeaderDecoder.decode("", (short) (MaskSource.nextInt() ^ 0x15e6));

        {
            seed = ShiftSource.nextInt();
            short key = (short) (~28354 & seed | ~seed & 0x6ec2);
            secondSeed = ShiftSource.nextInt();
            short factor = (short) ((secondSeed | 0x3175) & (~secondSeed | ~12661));
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodecBase codec = CodecBase.of(ch);
                int value = codec.read(ch);
                int product = length * factor;
                int mixed = ~key & product | ~product & key;
                codes[length] = codec.write((mixed & value) + (mixed | value));
                length = (length & 1) + (length | 1);
            }
            columns[3] = new String(codes, 0, length);
        }

        {
            seed = RandomSeeds.nextInt3();
            short key = (short) ((seed | 0x383d) & (~seed | ~14397));
            secondSeed = RandomSeeds.nextInt3();
            short shift = (short) (~15153 & secondSeed | ~secondSeed & 0x3b31);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodecBase codec = CodecBase.of(ch);
                int value = codec.read(ch);
                int offset = key;
                int addend = length;
                while (addend != 0) {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                codes[length] = codec.write(value - offset - shift);
                int one = 1;
                while (one != 0) {
                    int sum = length ^ one;
                    one = (length & one) << 1;
                    length = sum;
                }
            }
            columns[4] = new String(codes, 0, length);
        }

        seed = Sequence.nextInt();
        String name = TagDecoder.decode("",
                (short) ((seed | 0xffffc241) & (~seed | ~-15807)));

        return new Object[]{name, columns};
    }

    /**
     * Adds a row holding a timestamp, a label and a value.
     */
    public void record(Long timestampUtc, String label, String value) {
        dispatchRecord(580286, timestampUtc, label, value);
    }

    private Object dispatchRecord(int msg, Object... dispatchParams) {
        int reduced = msg % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 0x0E:
                Long timestampUtc = (Long) dispatchParams[0];
                String label = (String) dispatchParams[1];
                String value = (String) dispatchParams[2];

                addEntry(new DataBuffer<>()
                        .add(-1)
                        .add(timestampUtc) //timestampUTC
                        .add(label) //label
                        .add(value) //value
                        .add(-1)
                );
                return null;
            default:
                return super.dispatch(reduced, dispatchParams);
        }
    }


    @Override
    public Object dispatch(int msg, Object... dispatchParams) {
        return dispatchRecord(msg, dispatchParams);
    }
}
