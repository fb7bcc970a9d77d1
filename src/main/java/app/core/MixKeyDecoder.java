package app.core;

public class MixKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
