package app.core;

public class SymbolCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
