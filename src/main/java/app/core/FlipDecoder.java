package app.core;

public class FlipDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
