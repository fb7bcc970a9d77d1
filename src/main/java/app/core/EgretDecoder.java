package app.core;

public final class EgretDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
