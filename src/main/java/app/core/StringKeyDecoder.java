package app.core;

public final class StringKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
