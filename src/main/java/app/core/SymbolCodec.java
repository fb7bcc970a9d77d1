package app.core;

public final class SymbolCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
