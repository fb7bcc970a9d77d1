package app.core;

public class RotDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
