package app.core;

public final class StringSanitizer {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
