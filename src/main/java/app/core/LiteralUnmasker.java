package app.core;

public final class LiteralUnmasker {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
