/*
 * Holds three string constants, each computed once when the class initializes, by running a
 * decoder over an input string with keys mixed from seed sources; nullValue is fixed at null. The
 * static blocks run in textual order, so the seed sources are read in that order.
 */
package app.core;

public class StringConstants9 {
    public static final String nullValue = null;
    public static final String firstText;
    public static final String secondText;
    public static final String thirdText;

    static {
        int seed = SeedStore.classSeed();
        short key = (short) ((seed | 0xffffb5d3) & (~seed | ~-18989));
        int[] buf = new int["".length()];
        int pos = 0;
        StringCharReader reader = new StringCharReader("");
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int enc = codec.encodeStep(ch);
            // (k & enc) + (k | enc) equals k + enc, so each code point is shifted by the key plus
            // its position.
            int k = key + pos;
            buf[pos] = codec.decodeStep((k & enc) + (k | enc));
            pos++;
        }
        firstText = new String(buf, 0, pos);
    }

    static {
        short key = (short) (RandomSeeds.nextInt3() ^ 0x284a);
        int seed = RandomSeeds.nextInt3();
        short offset = (short) ((seed | 0x20c7) & (~seed | ~8391));
        int[] buf = new int["".length()];
        int pos = 0;
        StringCharReader reader = new StringCharReader("");
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int enc = codec.encodeStep(ch);
            // (key & pos) + (key | pos) is key + pos, and the offset is then subtracted from the
            // shifted code point.
            int k = (key & pos) + (key | pos);
            buf[pos] = codec.decodeStep((k & enc) + (k | enc) - offset);
            pos++;
        }
        secondText = new String(buf, 0, pos);
    }

    static {
        int a = SeedGenerator.getSeed();
        int b = SeedGenerator.getSeed();
        // The two seeds are read one after the other, so swapping these lines changes both keys.
        thirdText = StringDecoderA.decryptString("", (short) ((a | 0x1dbf) & (~a | ~7615)), (short) (~7523 & b | ~b & 0x1d63));
    }
}
