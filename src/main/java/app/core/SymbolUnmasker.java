package app.core;

public final class SymbolUnmasker {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
