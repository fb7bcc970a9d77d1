package app.core;

public class ThrushDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
