package app.core;

public final class RotorDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
