package app.core;

public final class TextSwapper {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
