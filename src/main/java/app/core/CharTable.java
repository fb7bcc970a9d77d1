package app.core;

public class CharTable {
    private static final CharTable INSTANCE = new CharTable();

    public static CharTable forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharTable of(int codePoint) {
        return INSTANCE;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }
}
