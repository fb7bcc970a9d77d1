package app.core;

public class DualKeyStringDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
