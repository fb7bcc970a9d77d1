package app.core;

public class CharsetCodec {
    private static final CharsetCodec INSTANCE = new CharsetCodec();

    public static CharsetCodec forCode(int codePoint) {
        return INSTANCE;
    }

    public int decodeStep(int value) {
        return value;
    }

    public int encodeStep(int value) {
        return value;
    }
}
