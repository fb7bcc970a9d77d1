package app.core;

public final class TextRevealer {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
