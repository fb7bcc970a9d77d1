package app.core;

public class RotatingCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
