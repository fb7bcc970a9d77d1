package app.core;

public class CharShift {
    private static final CharShift INSTANCE = new CharShift();

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static CharShift forCode(int codePoint) {
        return INSTANCE;
    }

    public static CharShift forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
