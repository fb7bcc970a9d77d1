package app.core;

public final class Unmask {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
