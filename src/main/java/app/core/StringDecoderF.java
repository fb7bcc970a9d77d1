package app.core;

public class StringDecoderF {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
