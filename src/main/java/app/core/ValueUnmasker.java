package app.core;

public final class ValueUnmasker {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
