package app.core;

public class XorTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
