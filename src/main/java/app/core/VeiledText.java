package app.core;

public final class VeiledText {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
