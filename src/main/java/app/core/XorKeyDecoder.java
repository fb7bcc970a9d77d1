package app.core;

public class XorKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
