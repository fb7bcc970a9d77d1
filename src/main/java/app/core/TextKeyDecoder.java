package app.core;

public final class TextKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
