package app.core;

public final class PrefKeyDecoder {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
