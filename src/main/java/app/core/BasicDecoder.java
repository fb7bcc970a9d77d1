package app.core;

public class BasicDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
