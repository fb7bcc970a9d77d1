package app.core;

public final class SymbolCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
