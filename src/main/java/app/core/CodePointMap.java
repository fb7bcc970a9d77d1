package app.core;

public class CodePointMap {
    private static final CodePointMap INSTANCE = new CodePointMap();

    public static CodePointMap of(int codePoint) {
        return INSTANCE;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
