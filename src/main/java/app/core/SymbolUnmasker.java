package app.core;

public class SymbolUnmasker {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
