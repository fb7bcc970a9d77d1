package app.core;

public class LogStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
