package app.core;

public final class StringDecoderE {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
