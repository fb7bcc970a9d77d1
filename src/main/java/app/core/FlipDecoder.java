package app.core;

public final class FlipDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
