package app.core;

public class OrioleDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
