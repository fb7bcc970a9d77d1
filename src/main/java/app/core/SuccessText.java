package app.core;

public final class SuccessText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
