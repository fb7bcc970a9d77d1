/*
 * Holds three strings built in the constructor. The first comes from StringUnmasker.unmask, and
 * the other two from per-character CodecBase loops keyed by values from Sequence and RandomSeeds.
 * readUnsignedInt assembles four big-endian bytes into an unsigned value, and readInt64 calls it
 * twice to turn an eight-byte timestamp into milliseconds. findFirst returns the first float
 * accepted by a predicate. Each public method routes through a dispatcher that selects its case by
 * a code modulo a value from RandomSeeds.nextInt3().
 */
package app.core;

public class StringTable4 {

    /**
     * Index 0 is the unmasked string, 1 and 2 the two loop results, in construction order.
     */
    public final String[] strings;

    public StringTable4() {
        int seed = Sequence.nextInt();
        String first = StringUnmasker.unmask("", (short) (~-27007 & seed | ~seed & ~0x697e));
        int seed2 = RandomSeeds.nextInt3();
        short key = (short) ((seed2 | 0x7821) & (~seed2 | ~30753));
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            // (doubled & pos) + (doubled | pos) equals 2*key + pos, which is subtracted from each
            // code.
            int doubled = key + key;
            codes[pos] = codec.decodeStep(code - ((doubled & pos) + (doubled | pos)));
            pos = (pos & 1) + (pos | 1);
        }
        String second = new String(codes, 0, pos);
        int seed3 = RandomSeeds.nextInt3();
        short key2 = (short) (~18884 & seed3 | ~seed3 & 0x49c4);
        int[] codes2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int pos2 = 0;
        while (reader2.hasNext()) {
            int ch = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            int offset = key2 + pos2;
            // (offset & code) + (offset | code) equals key2 + pos2 + code.
            codes2[pos2] = codec.decodeStep((offset & code) + (offset | code));
            pos2 = (pos2 & 1) + (pos2 | 1);
        }
        strings = new String[]{first, second, new String(codes2, 0, pos2)};
    }

    /**
     * Returns null when the array is empty or no element matches.
     */
    public static final Float findFirst(float[] values, KeyExtractor keyExtractor) {
        return (Float) findFirstMatch(191230, values, keyExtractor);
    }

    /**
     * The result is a long, so values of 2^31 and above stay positive; bytes offset through
     * offset+3 must exist or the array access throws.
     */
    public final long readUnsignedInt(byte[] bytes, int offset) {
        return ((Long) handle(336295, bytes, Integer.valueOf(offset))).longValue();
    }

    /**
     * Reads eight bytes from offset, two unsigned 32-bit halves, and returns milliseconds rather
     * than the raw 64-bit field.
     */
    public final long readInt64(byte[] bytes, int offset) {
        return ((Long) handle(257168, bytes, Integer.valueOf(offset))).longValue();
    }

    public static Object findFirstMatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                float[] values = (float[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                int seed = SeedStore.classSeed();
                short offsetKey = (short) ((seed | 0xffffef8e) & (~seed | ~-4210));
                int seed2 = SeedStore.classSeed();
                short subtractKey = (short) ((seed2 | 0xffff9f21) & (~seed2 | ~-24799));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    int sum = offsetKey + pos;
                    // Carry loop adding code into sum, giving offsetKey + pos + code before
                    // subtractKey is taken off.
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    codes[pos] = codec.decodeStep(sum - subtractKey);
                    pos = (pos & 1) + (pos | 1);
                }
                MessageTask.checkNotNull(values, new String(codes, 0, pos));
                int seed3 = SeedGenerator.getSeed();
                int seed4 = SeedGenerator.getSeed();
                MessageTask.checkNotNull(predicate, StringDecoderA.decryptString("", (short) ((seed3 | 0x6731) & (~seed3 | ~26417)), (short) ((seed4 | 0x215a) & (~seed4 | ~8538))));
                int length = values.length;
                for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
                    float value = values[index];
                    // The predicate's result is cast to Boolean and unboxed, so a non-Boolean
                    // throws ClassCastException and null throws NullPointerException.
                    if ((Boolean) predicate.extractKey(value)) {
                        Float found = value;
                        return found;
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    private Object handle(int i, Object... args) {
        Long result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // Big-endian unsigned 32-bit read; signed bytes are mapped back to 128..255.
                byte[] bytes = (byte[]) args[0];
                int offset = (Integer) args[1];
                // Java bytes are signed, so b0 to b3 start in -128..127.
                int b0 = bytes[offset];
                int b1 = bytes[1 + offset];
                // Carry loop computing thirdIndex = offset + 2.
                int carry = 2;
                int thirdIndex = offset;
                while (carry != 0) {
                    int partial = thirdIndex ^ carry;
                    carry = (thirdIndex & carry) << 1;
                    thirdIndex = partial;
                }
                int b2 = bytes[thirdIndex];
                int b3 = bytes[offset + 3];
                int highBit = 128;
                // -1 - (-1 - b0 | -1 - 128) equals b0 & 128, which is true only for negative
                // bytes. b0 + 127 - (b0 | 127) equals b0 & 127, and adding 128 follows, e.g. -16
                // gives 112 then 240.
                if (-1 - (-1 - b0 | -1 - 128) == 128) {
                    int low = b0 + 127 - (b0 | 0x7f);
                    b0 = (low & 0x80) + (low | 0x80);
                }
                if (-1 - (-1 - b1 | -1 - 128) == 128) {
                    int low = b1 + 127 - (b1 | 0x7f);
                    b1 = (low & 0x80) + (low | 0x80);
                }
                // b2 + 128 - (0x80 | b2) is another form of b2 & 128.
                if (b2 + 128 - (0x80 | b2) == 128) {
                    int low = b2 & 0x7f;
                    b2 = (low & 0x80) + (low | 0x80);
                }
                if (-1 - (-1 - b3 | -1 - 128) == 128) {
                    // b3 keeps its low seven bits, and the carry loop adds 128 back, as for the
                    // other bytes.
                    b3 = b3 + 127 - (b3 | 0x7f);
                    while (highBit != 0) {
                        int partial = b3 ^ highBit;
                        highBit = (b3 & highBit) << 1;
                        b3 = partial;
                    }
                }
                long upper = ((long) b0 << 24) + ((long) b1 << 16);
                long shifted = (long) b2 << 8;
                // (upper & shifted) + (upper | shifted) equals upper + shifted; the loop below
                // then adds b3. For bytes 01 02 03 04 the result is 16909060.
                long value = (upper & shifted) + (upper | shifted);
                long addend = b3;
                while (addend != 0L) {
                    long partial = value ^ addend;
                    addend = (value & addend) << 1;
                    value = partial;
                }
                result = value;
                break;
            }
            case 2: {
                // Seconds since 1900 plus a 32-bit fraction, converted to milliseconds since 1970.
                byte[] bytes = (byte[]) args[0];
                int offset = (Integer) args[1];
                long seconds = readUnsignedInt(bytes, offset);
                long fraction = readUnsignedInt(bytes, offset + 4);
                // Subtracting the fixed epoch offset in seconds before scaling keeps the product
                // within long range.
                long millis = (seconds - 2208988800L) * 1000L;
                // Multiplying before dividing keeps precision. The fraction counts 1/2^32 seconds,
                // so 0x80000000 gives 2147483648*1000/4294967296 = 500 ms, truncated toward zero.
                long fractionMillis = fraction * 1000L / 4294967296L;
                // Carry loop adding fractionMillis into millis; it also works when millis is
                // negative, for times before 1970.
                while (fractionMillis != 0L) {
                    long partial = millis ^ fractionMillis;
                    fractionMillis = (millis & fractionMillis) << 1;
                    millis = partial;
                }
                result = millis;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Public access to handle for callers that pass their own selector codes.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
