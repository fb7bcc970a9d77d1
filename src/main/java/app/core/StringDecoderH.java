package app.core;

public class StringDecoderH {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
