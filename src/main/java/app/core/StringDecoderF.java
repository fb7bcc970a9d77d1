package app.core;

public final class StringDecoderF {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
