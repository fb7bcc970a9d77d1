package app.core;

public final class SingleKeyText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
