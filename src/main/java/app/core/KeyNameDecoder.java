package app.core;

public final class KeyNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
