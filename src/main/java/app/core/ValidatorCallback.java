package app.core;

public class ValidatorCallback {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
