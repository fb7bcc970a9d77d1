package app.core;

public class WarblerDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
