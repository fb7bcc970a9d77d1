package app.core;

public class GlyphShifter {
    private static final GlyphShifter INSTANCE = new GlyphShifter();

    public static GlyphShifter forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static GlyphShifter of(int codePoint) {
        return INSTANCE;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
