package app.core;

public final class IndexKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
