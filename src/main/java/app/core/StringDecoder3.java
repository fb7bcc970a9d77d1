package app.core;

public class StringDecoder3 {
    public static String apply(String encoded, short key) {
        return encoded;
    }

    public static String d(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key, short step) {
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

    public static String decodeName(String encoded, short key) {
        return encoded;
    }

    public static String decodeOne(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeSuffix(String encoded, short key) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeValue(String encoded, short key) {
        return encoded;
    }

    public static String decodeWord(String encoded, short key) {
        return encoded;
    }

    public static String decrypt(String encoded, short key) {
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

    public static int getNextInt() {
        return RandomSeeds.nextInt();
    }

    public static String report(String encoded, short key) {
        return encoded;
    }
}
