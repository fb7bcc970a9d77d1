package app.core;

public class TwoKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
