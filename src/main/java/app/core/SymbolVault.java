package app.core;

public class SymbolVault {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
