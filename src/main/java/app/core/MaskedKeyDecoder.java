package app.core;

public class MaskedKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
