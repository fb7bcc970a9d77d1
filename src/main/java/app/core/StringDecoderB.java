package app.core;

public class StringDecoderB {
    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeBytes(String encoded, short key) {
        return encoded;
    }

    public static String decodeChars(String encoded, short key) {
        return encoded;
    }

    public static String decodeKey(String encoded, short key) {
        return encoded;
    }

    public static String decodeLabel(String encoded, short key) {
        return encoded;
    }

    public static String decodeMessage(String encoded, short key) {
        return encoded;
    }

    public static String decodeName(String encoded, short key) {
        return encoded;
    }

    public static String decodeOne(String encoded, short key) {
        return encoded;
    }

    public static String decodeSeparator(String encoded, short key) {
        return encoded;
    }

    public static String decodeSequence(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeSingle(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decodeTag(String encoded, short key) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public static String decodeValue(String encoded, short key) {
        return encoded;
    }

    public static String decodeWith(String encoded, short key) {
        return encoded;
    }

    public static String decrypt(String encoded, short key) {
        return encoded;
    }

    public static String decryptChars(String encoded, short key) {
        return encoded;
    }

    public static String decryptString(String encoded, short key) {
        return encoded;
    }

    public static String decryptText(String encoded, short key) {
        return encoded;
    }

    public static String handleEvent(String encoded, short key) {
        return encoded;
    }

    public static String newDecoder(String encoded, short key) {
        return encoded;
    }
}
