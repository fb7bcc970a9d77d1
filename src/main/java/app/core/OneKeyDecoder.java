package app.core;

public class OneKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
