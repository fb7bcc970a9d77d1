package app.core;

public class MaskedTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String unmask(String encoded, short key, short step) {
        return encoded;
    }
}
