package app.core;

public final class TextStirrer {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
