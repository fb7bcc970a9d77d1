package app.core;

public class StringDecoderD {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
