package app.core;

public class IterableDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
