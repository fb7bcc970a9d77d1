package app.core;

public class ErrorStrings {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
