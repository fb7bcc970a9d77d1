package app.core;

public final class SimpleDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
