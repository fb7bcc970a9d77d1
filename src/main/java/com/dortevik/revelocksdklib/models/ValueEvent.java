/*
 * Builds a value-event model whose name and five field names are decoded at construction and
 * passed to TimedListModel. sendValue and the dispatch override route through buildAndLog, which
 * reduces the operation code. On case 14 it records a timestamp, a float value and a metric name
 * as one DataBuffer entry; it hands other codes, already reduced, to the superclass dispatch.
 */
package com.dortevik.revelocksdklib.models;

import codec.CharCodec;
import codec.CodePointReader;
import codec.DispatchSeed;
import codec.KeySeed;
import codec.KeyTable;
import codec.MaskSeed;
import codec.RotateDecoder;
import codec.SaltSeed;
import codec.ShiftDecoder;

public class ValueEvent extends TimedListModel {

    public ValueEvent() {
        // decodeAll runs before the superclass constructor, the only work Java permits there.
        this(decodeAll());
    }

    private ValueEvent(Object[] decoded) {
        super((String) decoded[0], (String[]) decoded[1]);
    }

    // Decodes the field names first, then the model name; returns {name, fields}.
    private static Object[] decodeAll() {
        // The five field slots are filled in order, then the name.
        String[] fields = new String[5];
        {
            int seed = SaltSeed.get();
            short mask = (short) (~-25458 & seed | ~seed & ~0x6371);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // ~index & mask | ~mask & index is index ^ mask, so position 0 shifts by mask.
                codes[index] = codec.encode((~index & mask | ~mask & index) + codec.decode(codePoint));
                index++;
            }
            fields[0] = new String(codes, 0, index);
        }
        {
            int seed = KeySeed.get();
            fields[1] = ShiftDecoder.decode("", (short) (~-7921 & seed | ~seed & ~0x1ef0));
        }
        {
            int seed = MaskSeed.get();
            short offset = (short) (~-863 & seed | ~seed & ~0x35e);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.KEYS;
                // + binds tighter than ^, so the subtracted term is KEYS[index % length] ^ (offset
                // + index), by the AND/OR sum identity.
                codes[index] = codec.encode(decoded - (table[index % table.length] ^ (offset & index) + (offset | index)));
                index++;
            }
            fields[2] = new String(codes, 0, index);
        }
        {
            int seed = MaskSeed.get();
            short offset = (short) ((seed | 0xffffb579) & (~seed | ~-19079));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds 3 * offset + index: offset 2 raises position 0 by 6 and position 4 by 10.
                codes[index] = codec.encode(offset + offset + offset + index + codec.decode(codePoint));
                index++;
            }
            fields[3] = new String(codes, 0, index);
        }
        {
            int seed = MaskSeed.get();
            fields[4] = RotateDecoder.decode("", (short) ((seed | 0xffff9f9a) & (~seed | ~-24678)));
        }
        String name;
        {
            short offset = (short) (SaltSeed.get() ^ 0xfffffe86);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The subtracted amount is offset + index, so offset 9 lowers position 1 by 10.
                codes[index] = codec.encode(codec.decode(codePoint) - ((offset & index) + (offset | index)));
                index++;
            }
            name = new String(codes, 0, index);
        }
        return new Object[]{name, fields};
    }

    private Object buildAndLog(int _op, Object... _args) {
        // Reduces the operation code before selecting a case.
        int op = _op % (0x7c9f1820 ^ DispatchSeed.get());
        // A negative code gives a remainder of zero or less under Java's %, so it falls through to
        // the superclass.
        switch (op) {
            case 14: {
                // Arguments are read by position and cast, so too few or mistyped arguments throw
                // before recording.
                Long timestamp = (Long) _args[0];
                Float value = (Float) _args[1];
                String metricName = (String) _args[2];
                // The layout is fixed by call order: -1, timestamp, value, metricName, -1.
                this.addEntry(
                    new DataBuffer()
                        .addInt(-1)
                        .addLong(timestamp)
                        .addFloat(value)
                        .addString(metricName)
                        .addInt(-1)
                );
                break;
            }
            default:
                return super.dispatch(op, _args);
        }
        return null;
    }

    public void sendValue(Long timestamp, Float value, String metricName) {
        // 14 stays 14 under % whenever the divisor's magnitude exceeds 14, and that is what
        // reaching case 14 needs.
        buildAndLog(14,timestamp,value,metricName);
    }

    @Override
    public Object dispatch(int _op, Object... _args) {
        // Every external dispatch call tries this class's case first.
        return buildAndLog(_op, _args);
    }

}
