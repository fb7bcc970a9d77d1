package app.core;

public final class IterableDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
