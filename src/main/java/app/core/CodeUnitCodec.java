package app.core;

public class CodeUnitCodec {
    private static final CodeUnitCodec INSTANCE = new CodeUnitCodec();

    public static CodeUnitCodec of(int codePoint) {
        return INSTANCE;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
