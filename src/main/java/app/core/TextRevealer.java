package app.core;

public class TextRevealer {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
