package app.core;

public final class RotDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
