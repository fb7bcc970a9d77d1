package app.core;

public class GlyphTable {
    private static final GlyphTable INSTANCE = new GlyphTable();

    public static GlyphTable forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static GlyphTable of(int codePoint) {
        return INSTANCE;
    }

    public int charAt(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int codePointAt(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int glyphOf(int value) {
        return value;
    }

    public int indexOf(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
