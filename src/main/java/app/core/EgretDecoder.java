package app.core;

public class EgretDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
