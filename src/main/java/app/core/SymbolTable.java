package app.core;

public final class SymbolTable {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
