package app.core;

public final class ShroudedText {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
