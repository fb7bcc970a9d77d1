package app.core;

public final class OneKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
