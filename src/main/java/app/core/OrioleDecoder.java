package app.core;

public final class OrioleDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
