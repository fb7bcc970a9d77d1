package app.core;

public class ShroudedText {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
