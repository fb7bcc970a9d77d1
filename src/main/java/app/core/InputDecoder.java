package app.core;

public final class InputDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
