package app.core;

public class CodePointAlphabet {
    private static final CodePointAlphabet INSTANCE = new CodePointAlphabet();

    public static CodePointAlphabet of(int codePoint) {
        return INSTANCE;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }
}
