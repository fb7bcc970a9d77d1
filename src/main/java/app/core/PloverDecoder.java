package app.core;

public class PloverDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
