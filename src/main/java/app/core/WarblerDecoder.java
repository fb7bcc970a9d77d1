package app.core;

public final class WarblerDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
