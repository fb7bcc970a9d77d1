package app.core;

public final class SeededNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
