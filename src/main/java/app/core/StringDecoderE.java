package app.core;

public class StringDecoderE {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
