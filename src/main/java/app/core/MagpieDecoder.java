package app.core;

public final class MagpieDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
