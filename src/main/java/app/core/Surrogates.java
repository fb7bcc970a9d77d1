package app.core;

public class Surrogates {
    private static final Surrogates INSTANCE = new Surrogates();

    public static Surrogates forCode(int codePoint) {
        return INSTANCE;
    }

    public int convert(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }
}
