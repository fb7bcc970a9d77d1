package app.core;

public class UserCheckboxListener {
    public static String createFromText(String encoded, short key) {
        return encoded;
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public static String decodeAttribute(String encoded, short key) {
        return encoded;
    }

    public static String decodeField(String encoded, short key) {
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

    public static String decodeString(String encoded, short key) {
        return encoded;
    }

    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    public static String decodeValue(String encoded, short key) {
        return encoded;
    }

    public static String decrypt(String encoded, short key) {
        return encoded;
    }

    public static String decryptString(String encoded, short key) {
        return encoded;
    }

    public static String decryptText(String encoded, short key) {
        return encoded;
    }

    public static String labelOf(String encoded, short key) {
        return encoded;
    }

    public static String log(String encoded, short key) {
        return encoded;
    }

    public static String pad(String encoded, short key) {
        return encoded;
    }

    public static String report(String encoded, short key) {
        return encoded;
    }

    public static String textOf(String encoded, short key) {
        return encoded;
    }

    public static String transformText(String encoded, short key) {
        return encoded;
    }
}
