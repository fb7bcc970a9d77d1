package app.core;

public class CharMapping {
    private static final CharMapping INSTANCE = new CharMapping();

    public static CharMapping forChar(int codePoint) {
        return INSTANCE;
    }

    public int toChar(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
