package app.core;

public class CharCodecs {
    private static final CharCodecs INSTANCE = new CharCodecs();

    public static CharCodecs forKey(int codePoint) {
        return INSTANCE;
    }

    public int codeOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }
}
