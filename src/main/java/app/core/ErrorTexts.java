package app.core;

public final class ErrorTexts {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
