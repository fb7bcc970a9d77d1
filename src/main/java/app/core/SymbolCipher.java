package app.core;

public class SymbolCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
