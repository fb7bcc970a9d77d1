package app.core;

public class SubtractDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
