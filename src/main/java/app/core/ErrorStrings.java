package app.core;

public final class ErrorStrings {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
