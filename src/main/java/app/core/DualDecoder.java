package app.core;

public class DualDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
