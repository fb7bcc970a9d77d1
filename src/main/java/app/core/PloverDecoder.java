package app.core;

public final class PloverDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
