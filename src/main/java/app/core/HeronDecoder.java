package app.core;

public final class HeronDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
