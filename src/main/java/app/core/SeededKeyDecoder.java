package app.core;

public final class SeededKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
