package app.core;

public class SymbolTable {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
