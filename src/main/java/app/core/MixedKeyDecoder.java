package app.core;

public class MixedKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
