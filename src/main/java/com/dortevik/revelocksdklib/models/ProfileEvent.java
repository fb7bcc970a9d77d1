/*
 * Builds a profile-event model whose twelve field names and model name are decoded at construction
 * and passed to EventBatch. Each block turns encoded code points back into text, using keys drawn
 * from the seed getters. sendEvent and the dispatch override both route through buildAndSend,
 * which reduces the operation code. On its case it writes one DataBuffer entry of ten caller
 * values plus one string decoded on every send; it hands other codes to the superclass.
 */
package com.dortevik.revelocksdklib.models;

import codec.CharCodec;
import codec.CodePointReader;
import codec.DispatchSeed;
import codec.KeySeed;
import codec.KeyTable;
import codec.MaskSeed;
import codec.OffsetDecoder;
import codec.OffsetSeed;
import codec.PairDecoder;
import codec.SaltSeed;
import codec.StepDecoder;
import codec.StrideDecoder;
import codec.XorDecoder;

public class ProfileEvent extends EventBatch {

    public ProfileEvent() {
        // The static decodeAll runs inside this(...), the only place Java allows work before the
        // superclass constructor.
        this(decodeAll());
    }

    private ProfileEvent(Object[] decoded) {
        super((String) decoded[0], (String[]) decoded[1]);
    }

    // Decodes the field names first, then the model name; returns {name, fields}.
    private static Object[] decodeAll() {
        // The blocks fill these twelve slots in index order, each with its own key scheme.
        String[] fields = new String[12];
        {
            int seed = KeySeed.get();
            // Both keys are a seed XORed with a constant and cut to 16 bits; the short is
            // sign-extended again in int arithmetic.
            short offset = (short) ((seed | 0xffffad11) & (~seed | ~-21231));
            int seed2 = KeySeed.get();
            short bias = (short) ((seed2 | 0xffff9d70) & (~seed2 | ~-25232));
            // The int array is sized by char count, which is never below the code-point count, so
            // this and each later loop stay in bounds and keep only index entries.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // This adds offset + index and subtracts bias. With offset 30 and bias 4, position
                // 0 rises by 26 and position 2 by 28.
                codes[index] = codec.encode(offset + index + codec.decode(codePoint) - bias);
                index++;
            }
            fields[0] = new String(codes, 0, index);
        }
        {
            int seed = MaskSeed.get();
            short mask = (short) (~-24028 & seed | ~seed & ~0x5ddb);
            int seed2 = MaskSeed.get();
            short stride = (short) (~-8732 & seed2 | ~seed2 & ~0x221b);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.KEYS;
                // index % table.length cycles through KeyTable.KEYS, so with a four-entry table,
                // index 5 reuses KEYS[1].
                short tableKey = table[index % table.length];
                int step = index * stride;
                // (a & b) + (a | b) equals a + b, so mixed is step + mask; at index 0 it is just
                // mask.
                int mixed = (step & mask) + (step | mask);
                // (k | m) & (~k | ~m) is k ^ m, so the code drops by tableKey ^ mixed.
                codes[index] = codec.encode(decoded - ((tableKey | mixed) & (~tableKey | ~mixed)));
                index++;
            }
            fields[1] = new String(codes, 0, index);
        }
        // This is a single-key decode, with the key formed by XORing a SaltSeed value with a
        // constant.
        fields[2] = XorDecoder.decode("", (short) (SaltSeed.get() ^ 0xffffa03d));
        {
            short offset = (short) (KeySeed.get() ^ 0xffffac9d);
            short stride = (short) (KeySeed.get() ^ 0xffffe076);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.KEYS;
                short tableKey = table[index % table.length];
                // key is 2 * offset + index * stride; offset 5 and stride 3 give 10 at index 0 and
                // 16 at index 2.
                int key = offset + offset + index * stride;
                // The bit expression is key ^ tableKey, which is added to the decoded value.
                codes[index] = codec.encode((~key & tableKey | ~tableKey & key) + decoded);
                index++;
            }
            fields[3] = new String(codes, 0, index);
        }
        {
            int seed = KeySeed.get();
            int seed2 = KeySeed.get();
            fields[4] = PairDecoder.decode("", (short) ((seed | 0xffffaa19) & (~seed | ~-21991)),
                    (short) (~-20083 & seed2 | ~seed2 & ~0x4e72));
        }
        // Java evaluates arguments left to right, so the first DispatchSeed value becomes the
        // first key.
        fields[5] = StrideDecoder.decode("", (short) (DispatchSeed.get() ^ 0x4288),
                (short) (DispatchSeed.get() ^ 0x3f94));
        {
            // first is drawn before seed, which fixes the order of the two KeySeed reads.
            short first = (short) (KeySeed.get() ^ 0xfffff1ca);
            int seed = KeySeed.get();
            fields[6] = StepDecoder.decode("", first, (short) ((seed | 0xffff936d) & (~seed | ~-27795)));
        }
        {
            int seed = OffsetSeed.get();
            short offset = (short) ((seed | 0xffffff86) & (~seed | ~-122));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // The shift is 2 * offset + index: offset 7 raises position 0 by 14 and position 3
                // by 17.
                codes[index] = codec.encode(offset + offset + index + decoded);
                index++;
            }
            fields[7] = new String(codes, 0, index);
        }
        {
            int seed = SaltSeed.get();
            short mask = (short) ((seed | 0xffffa908) & (~seed | ~-22264));
            int seed2 = SaltSeed.get();
            short stride = (short) (~-5851 & seed2 | ~seed2 & ~0x16da);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // * binds tighter than ^, so this is (index * stride) ^ mask; at index 0 it is
                // mask alone.
                codes[index] = codec.encode((index * stride ^ mask) + decoded);
                index++;
            }
            fields[8] = new String(codes, 0, index);
        }
        {
            int seed = MaskSeed.get();
            short offset = (short) ((seed | 0xffffb6b6) & (~seed | ~-18762));
            int seed2 = MaskSeed.get();
            short bias = (short) (~-4745 & seed2 | ~seed2 & ~0x1288);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // This subtracts offset + index + bias; offset 8 and bias 2 lower position 1 by
                // 11.
                codes[index] = codec.encode(codec.decode(codePoint) - (offset + index) - bias);
                index++;
            }
            fields[9] = new String(codes, 0, index);
        }
        {
            short mask = (short) (MaskSeed.get() ^ 0xffff9d5d);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // Adds mask ^ index; at index 0 the shift is mask itself.
                codes[index] = codec.encode((mask ^ index) + decoded);
                index++;
            }
            fields[10] = new String(codes, 0, index);
        }
        {
            short offset = (short) (MaskSeed.get() ^ 0xffffcba9);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // Subtracts 3 * offset + index: offset 4 lowers position 0 by 12 and position 2 by
                // 14.
                codes[index] = codec.encode(decoded - (offset + offset + offset + index));
                index++;
            }
            fields[11] = new String(codes, 0, index);
        }
        String name;
        {
            short offset = (short) (MaskSeed.get() ^ 0xffff91b4);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.KEYS;
                short tableKey = table[index % table.length];
                // key equals offset + index by the AND/OR sum identity, and the subtracted amount
                // is key ^ tableKey from the cycling table.
                int key = (offset & index) + (offset | index);
                codes[index] = codec.encode(decoded - (~key & tableKey | ~tableKey & key));
                index++;
            }
            name = new String(codes, 0, index);
        }
        return new Object[]{name, fields};
    }

    private Object buildAndSend(int _op, Object... _args) {
        // Reduces the operation code before selecting a case.
        int op = _op % (0x7c9f1820 ^ DispatchSeed.get());
        // A negative code yields a remainder of zero or less under Java's %, so it never matches
        // case 13 and goes to the superclass.
        switch (op) {
            case 13: {
                // Ten positional arguments are each cast to their expected type; a mismatch or a
                // short array throws before anything is recorded.
                Long ts = (Long) _args[0];
                String eid = (String) _args[1];
                Integer[] rtn = (Integer[]) _args[2];
                Integer sw = (Integer) _args[3];
                Boolean ap = (Boolean) _args[4];
                String sid = (String) _args[5];
                Integer[] elc = (Integer[]) _args[6];
                Integer riw = (Integer) _args[7];
                Boolean mgb = (Boolean) _args[8];
                String ut = (String) _args[9];
                // The write order defines the entry layout: a leading -1 int, then ts through mgb
                // in argument order.
                DataBuffer buffer = new DataBuffer()
                        .addInt(-1)
                        .addLong(ts)
                        .addString(eid)
                        .addIntArray(rtn)
                        .addInt(sw)
                        .addBoolean(ap)
                        .addString(sid)
                        .addIntArray(elc)
                        .addInt(riw)
                        .addBoolean(mgb);
                // The extra string is decoded anew on every send with a fresh KeySeed value and
                // goes between mgb and ut, so ut is the last value written.
                int seed = KeySeed.get();
                this.addEntry(
                    buffer
                        .addString(OffsetDecoder.decode("", (short) (~-22922 & seed | ~seed & ~0x5989)))
                        .addString(ut)
                );
                break;
            }
            default:
                // Unmatched codes pass up already reduced, not as the original _op.
                return super.dispatch(op, _args);
        }
        return null;
    }

    public void sendEvent(Long ts, String eid, Integer[] rtn, Integer sw, Boolean ap, String sid, Integer[] elc, Integer riw, Boolean mgb, String ut) {
        // Whether 461593 reaches case 13 depends on the divisor formed from DispatchSeed.
        buildAndSend(461593,ts,eid,rtn,sw,ap,sid,elc,riw,mgb,ut);
    }

    @Override
    public Object dispatch(int _op, Object... _args) {
        // Routes every external dispatch call through this class's case first.
        return buildAndSend(_op, _args);
    }

}
