package app.core;

public class XorStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
