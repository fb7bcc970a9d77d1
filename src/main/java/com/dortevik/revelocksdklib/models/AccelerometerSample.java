package com.dortevik.revelocksdklib.models;

import app.core.CodecBase;
import app.core.JsonMapAccessor;
import app.core.KeySource;
import app.core.LabelDecoder;
import app.core.MaskSource;
import app.core.NameDecoder;
import app.core.OffsetSource;
import app.core.PadSource;
import app.core.RandomSeeds;
import app.core.ShiftSource;
import app.core.StepSource;
import app.core.StringCharReader;
import app.core.TextDecoder;

public class AccelerometerSample extends TimedListModel {

    public AccelerometerSample() {
        this(init());
    }

    private AccelerometerSample(Object[] init) {
        super((String) init[0], (String[]) init[1]);
    }

    /**
     * Decodes the model name and its seven column names.
     */
    private static Object[] init() {
        String[] columns = new String[7];
        int seed;

        {
            seed = KeySource.nextInt();
            short key = (short) (~-12840 & seed | ~seed & ~0x3227);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodecBase codec = CodecBase.of(ch);
                int value = codec.read(ch);
                int doubled = key;
                int carry = key;
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                }
                int offset = (doubled & key) + (doubled | key);
                int addend = length;
                while (addend != 0) {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                codes[length] = codec.write(value - offset);
                length = (length & 1) + (length | 1);
            }
            columns[0] = new String(codes, 0, length);
        }

        seed = RandomSeeds.nextInt3();
        columns[1] = TextDecoder.decode("", (short) ((seed | 0x2f21) & (~seed | ~12065)));

        {
            seed = MaskSource.nextInt();
            short key = (short) ((seed | 0x1ca4) & (~seed | ~7332));
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodecBase codec = CodecBase.of(ch);
                int value = codec.read(ch);
                int doubled = key;
                int carry = key;
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                }
                int total = doubled + key;
                int addend = length;
                while (addend != 0) {
                    int sum = total ^ addend;
                    addend = (total & addend) << 1;
                    total = sum;
                }
                while (value != 0) {
                    int sum = total ^ value;
                    value = (total & value) << 1;
                    total = sum;
                }
                codes[length] = codec.write(total);
                int one = 1;
                while (one != 0) {
                    int sum = length ^ one;
                    one = (length & one) << 1;
                    length = sum;
                }
            }
            columns[2] = new String(codes, 0, length);
        }

        {
            short key = (short) (ShiftSource.nextInt() ^ 0xe00);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodecBase codec = CodecBase.of(ch);
                int value = codec.read(ch);
                short[] table = JsonMapAccessor.TABLE;
                short mask = table[length % table.length];
                int doubled = (key & key) + (key | key);
                int offset = (doubled & length) + (doubled | length);
                codes[length] = codec.write(((mask | offset) & (~mask | ~offset)) + value);
                int one = 1;
                while (one != 0) {
                    int sum = length ^ one;
                    one = (length & one) << 1;
                    length = sum;
                }
            }
            columns[3] = new String(codes, 0, length);
        }

        seed = ShiftSource.nextInt();
        columns[4] = LabelDecoder.decode("", (short) ((seed | 0x7308) & (~seed | ~29448)));

        {
            short key = (short) (OffsetSource.nextInt() ^ 0xffffdc39);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodecBase codec = CodecBase.of(ch);
                int value = codec.read(ch);
                int offset = key;
                int carry = key;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                int addend = length;
                while (addend != 0) {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                codes[length] = codec.write(value - offset);
                length = (length & 1) + (length | 1);
            }
            columns[5] = new String(codes, 0, length);
        }

        seed = PadSource.nextInt();
        columns[6] = NameDecoder.decode("", (short) (~-27194 & seed | ~seed & ~0x6a39));

        seed = StepSource.nextInt();
        short key = (short) ((seed | 0xffffa2ae) & (~seed | ~-23890));
        int shiftSeed = StepSource.nextInt();
        short shift = (short) ((shiftSeed | 0xffffb913) & (~shiftSeed | ~-18157));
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
            codes[length] = codec.write((offset & value) + (offset | value) - shift);
            int one = 1;
            while (one != 0) {
                int sum = length ^ one;
                one = (length & one) << 1;
                length = sum;
            }
        }
        String name = new String(codes, 0, length);

        return new Object[]{name, columns};
    }

    /**
     * Add entry to the model
     *
     * @param timestampUtc Timestamp of the event
     * @param x            Accelerometer X reading for event
     * @param y            Accelerometer Y reading for event
     * @param z            Accelerometer Z reading for event
     * @param sensorState  String representation of the accelerometer state
     */
    public void record(Long timestampUtc, Float x, Float y, Float z, String sensorState) {
        dispatchRecord(0x88D78, timestampUtc, x, y, z, sensorState);
    }

    private Object dispatchRecord(int msg, Object... dispatchParams) {
        int reduced = msg % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            //<editor-fold defaultstate="collapsed" desc="ACCL">
            case 0x0E:
                Long timestampUtc = (Long) dispatchParams[0];
                Float x = (Float) dispatchParams[1];// X
                Float y = (Float) dispatchParams[2];// Y
                Float z = (Float) dispatchParams[3];// Z

                String sensorState = (String) dispatchParams[4];

                addEntry(new DataBuffer<>()
                        .add(-1)
                        .add(timestampUtc) //timestampUTC
                        .add(x) //x
                        .add(y) //y
                        .add(z) //z
                        .add(sensorState) //sensorState
                        .add(-1)
                );
                return null;
            //</editor-fold>
            default:
                return super.dispatch(reduced, dispatchParams);
        }
    }

    @Override
    public Object dispatch(int msg, Object... dispatchParams) {
        return dispatchRecord(msg, dispatchParams);
    }
}
