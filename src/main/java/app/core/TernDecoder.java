package app.core;

public final class TernDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
