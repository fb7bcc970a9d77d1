package app.core;

public class CharKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
