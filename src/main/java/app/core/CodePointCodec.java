package app.core;

public class CodePointCodec {
    private static final CodePointCodec INSTANCE = new CodePointCodec();

    public static CodePointCodec forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CodePointCodec of(int codePoint) {
        return INSTANCE;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }
}
