package app.core;

public final class HiddenText {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
