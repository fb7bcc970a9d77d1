package app.core;

public class InputDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
