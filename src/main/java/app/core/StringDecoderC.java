package app.core;

public class StringDecoderC {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }

    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }

    public static String decryptString(String encoded, short key) {
        return encoded;
    }

    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decryptStringByJavaIO(String encoded, short key) {
        return encoded;
    }

    public static String processString(String encoded, short key, short step) {
        return encoded;
    }

    public static String xorDecrypt(String encoded, short key, short step) {
        return encoded;
    }
}
