package app.core;

public class RotorDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
