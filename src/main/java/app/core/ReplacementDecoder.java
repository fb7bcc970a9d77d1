package app.core;

public class ReplacementDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
