package app.core;

public class CharTranslator {
    private static final CharTranslator INSTANCE = new CharTranslator();

    public static CharTranslator of(int codePoint) {
        return INSTANCE;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
