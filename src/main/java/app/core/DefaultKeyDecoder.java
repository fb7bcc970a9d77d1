package app.core;

public final class DefaultKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
