package app.core;

public final class ValidatorCallback {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
