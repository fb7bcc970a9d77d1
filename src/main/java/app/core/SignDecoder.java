package app.core;

public final class SignDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
