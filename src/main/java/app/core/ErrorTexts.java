package app.core;

public class ErrorTexts {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
