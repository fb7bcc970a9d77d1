package app.core;

public final class TextTwister {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
