package app.core;

public class CharDecryptor {
    private static final CharDecryptor INSTANCE = new CharDecryptor();

    public static CharDecryptor forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
