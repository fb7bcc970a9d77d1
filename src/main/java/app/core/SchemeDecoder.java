package app.core;

public final class SchemeDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
