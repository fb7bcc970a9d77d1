package app.core;

public class DualKeyTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
