package app.core;

public final class TextJumbler {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
