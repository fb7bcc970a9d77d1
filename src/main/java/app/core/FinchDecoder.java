package app.core;

public class FinchDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
