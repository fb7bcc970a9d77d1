package app.core;

public final class MaskedKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
