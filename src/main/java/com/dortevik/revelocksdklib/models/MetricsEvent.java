/*
 * Builds a metrics model whose name and seven field names are decoded from encoded text at
 * construction and passed to TimedListModel. Recording goes through buildAndRecord, which both
 * sendMetrics and the dispatch override call. It reduces the operation code, writes one positional
 * DataBuffer entry on case 14, and passes any other code, already reduced, to the superclass
 * dispatch.
 */
package com.dortevik.revelocksdklib.models;

import codec.BlendDecoder;
import codec.CharCodec;
import codec.CodePointReader;
import codec.DispatchSeed;
import codec.DualKeyDecoder;
import codec.MaskSeed;
import codec.MixDecoder;
import codec.SaltSeed;
import codec.ShiftSeed;
import codec.StepSeed;
import codec.TableDecoder;
import codec.XorDecoder;

public class MetricsEvent extends TimedListModel {

    public MetricsEvent() {
        // decodeAll must run inside this(...), because Java allows no statement before the
        // constructor call; the private constructor then unpacks its result.
        this(decodeAll());
    }

    private MetricsEvent(Object[] decoded) {
        // Slot 0 must be the name and slot 1 the String[] of fields, or the casts fail.
        super((String) decoded[0], (String[]) decoded[1]);
    }

    // Decodes the field names first, then the model name; returns {name, fields}.
    private static Object[] decodeAll() {
        String[] fields = new String[7];
        {
            int seed = MaskSeed.get();
            // (seed | C) & (~seed | ~C) equals seed ^ C, so the key is the seed XORed with a
            // constant and cut to 16 bits by the short cast.
            fields[0] = XorDecoder.decode("", (short) ((seed | 0xffffb812) & (~seed | ~-18414)));
        }
        {
            int seed = ShiftSeed.get();
            int seed2 = ShiftSeed.get();
            // ~K & s | ~s & K is also s ^ K, so each of the two keys is a seed XORed with a
            // constant.
            fields[1] = BlendDecoder.decode("", (short) (~7030 & seed | ~seed & 0x1b76),
                    (short) ((seed2 | 0x1056) & (~seed2 | ~4182)));
        }
        {
            short offset = (short) (MaskSeed.get() ^ 0xffffc9da);
            short bias = (short) (MaskSeed.get() ^ 0xffffb7ce);
            // The array is sized by char count, which is never below the code-point count, so
            // index stays in bounds and only the first index entries form the string.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // The shift grows by one per position: offset 10 and bias 2 move position 0 by 12
                // and position 3 by 15.
                codes[index] = codec.encode(offset + index + decoded + bias);
                index++;
            }
            fields[2] = new String(codes, 0, index);
        }
        {
            int seed = DispatchSeed.get();
            short mask = (short) (~4189 & seed | ~seed & 0x105d);
            int seed2 = DispatchSeed.get();
            short stride = (short) (~427 & seed2 | ~seed2 & 0x1ab);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int step = index * stride;
                // The subtracted term is mask ^ step, with step = index * stride; for stride 3 at
                // index 2 it is mask ^ 6.
                codes[index] = codec.encode(decoded - (~mask & step | ~step & mask));
                index++;
            }
            fields[3] = new String(codes, 0, index);
        }
        {
            int seed = DispatchSeed.get();
            short offset = (short) (~32329 & seed | ~seed & 0x7e49);
            short bias = (short) (DispatchSeed.get() ^ 0x2334);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // This subtracts offset + index and adds bias. With offset 20 and bias 5, position
                // 0 drops by 15 and position 4 by 19.
                codes[index] = codec.encode(codec.decode(codePoint) - (offset + index) + bias);
                index++;
            }
            fields[4] = new String(codes, 0, index);
        }
        {
            int seed = SaltSeed.get();
            fields[5] = TableDecoder.decode("", (short) ((seed | 0xffffc7d0) & (~seed | ~-14384)));
        }
        {
            int seed = StepSeed.get();
            int seed2 = StepSeed.get();
            fields[6] = MixDecoder.decode("", (short) (~-14583 & seed | ~seed & ~0x38f6),
                    (short) ((seed2 | 0xffffcc9b) & (~seed2 | ~-13157)));
        }
        int seed = SaltSeed.get();
        int seed2 = SaltSeed.get();
        String name = DualKeyDecoder.decode("", (short) ((seed | 0xffffaaaa) & (~seed | ~-21846)),
                (short) (~-4480 & seed2 | ~seed2 & ~0x117f));
        return new Object[]{name, fields};
    }

    private Object buildAndRecord(int _op, Object... _args) {
        // Reduces the operation code before selecting a case.
        int op = _op % (0x7c9f1820 ^ DispatchSeed.get());
        // Java's % keeps the dividend's sign, so a negative code leaves a remainder of zero or
        // less and never reaches case 14.
        switch (op) {
            case 14: {
                // Arguments are taken by position, so too few of them, or a wrong type, throws
                // before any entry is added.
                Long timestamp = (Long) _args[0];
                Double scannedDocumentA = (Double) _args[1];
                Double processedFrameA = (Double) _args[2];
                Double value = (Double) _args[3];
                String metricName = (String) _args[4];
                // The call order fixes the entry layout, framed by a -1 int on each end;
                // reordering these calls changes it.
                this.addEntry(
                    new DataBuffer()
                        .addInt(-1)
                        .addLong(timestamp)
                        .addDouble(scannedDocumentA)
                        .addDouble(processedFrameA)
                        .addDouble(value)
                        .addString(metricName)
                        .addInt(-1)
                );
                break;
            }
            default:
                // Passes the reduced code up, not the original _op.
                return super.dispatch(op, _args);
        }
        return null;
    }

    public void sendMetrics(Long timestamp, Double scannedDocumentA, Double processedFrameA, Double value, String metricName) {
        // Whether 46172 reaches case 14 depends on the divisor formed from DispatchSeed.
        buildAndRecord(46172,timestamp,scannedDocumentA,processedFrameA,value,metricName);
    }

    @Override
    public Object dispatch(int _op, Object... _args) {
        // Every external dispatch call is tried against this class's case first.
        return buildAndRecord(_op, _args);
    }

}
