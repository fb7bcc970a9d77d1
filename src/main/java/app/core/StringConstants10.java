package app.core;

public class StringConstants10 {
    public static final String text;

    static {
        int seed = SeedGenerator.getSeed();
        int i = ~1952755300 & 0x573de73 | ~91479667 & 0x7464ae64;
        short s = (short) (SeedState.getSeedIndex() ^ (~-1751881025 & seed | ~seed & 0x97946abf));
        int[] decoded = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        short s2 = (short) (SeedState.getSeedIndex() ^ (~1897346245 & i | ~i & 0x711734c5));
        int i2 = 0;
        while (stringCharReader.hasNext()) {
            int max = stringCharReader.nextChar();
            CodecBase codec = CodecBase.forCode(max);
            int encoded = codec.encodeStep(max);
            int i3 = (i2 * s2) ^ s;
            while (encoded != 0) {
                int i4 = i3 ^ encoded;
                encoded = (i3 & encoded) << 1;
                i3 = i4;
            }
            decoded[i2] = codec.decodeStep(i3);
            i2++;
        }
        text = new String(decoded, 0, i2);
    }
}
