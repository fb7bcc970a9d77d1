package app.core;

public class Glyph {
    private static final Glyph INSTANCE = new Glyph();

    public static Glyph of(int codePoint) {
        return INSTANCE;
    }

    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }
}
