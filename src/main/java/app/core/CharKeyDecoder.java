package app.core;

public final class CharKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
