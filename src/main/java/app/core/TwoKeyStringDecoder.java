package app.core;

public class TwoKeyStringDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
