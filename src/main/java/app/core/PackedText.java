package app.core;

public class PackedText {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
