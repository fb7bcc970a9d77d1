package app.core;

public class MagpieDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
