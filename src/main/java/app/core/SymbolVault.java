package app.core;

public final class SymbolVault {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
