package app.core;

public final class AliasDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
