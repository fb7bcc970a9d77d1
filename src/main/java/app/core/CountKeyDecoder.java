package app.core;

public final class CountKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
