package app.core;

public final class StringDecoderH {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
