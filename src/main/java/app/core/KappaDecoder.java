package app.core;

public final class KappaDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
