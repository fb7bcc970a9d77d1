package app.core;

public final class ThrushDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
