package app.core;

public class SimpleDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
