package app.core;

public class SparrowDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
