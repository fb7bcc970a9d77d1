package app.core;

public final class RotatingCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
