package app.core;

public class SuccessText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
