package app.core;

public class GlyphShift {
    private static final GlyphShift INSTANCE = new GlyphShift();

    public static GlyphShift of(int codePoint) {
        return INSTANCE;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }
}
