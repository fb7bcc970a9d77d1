package app.core;

public final class DualDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
