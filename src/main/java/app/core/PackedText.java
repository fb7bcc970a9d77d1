package app.core;

public final class PackedText {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
