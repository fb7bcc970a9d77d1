package app.core;

public final class PrivateKeyNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
